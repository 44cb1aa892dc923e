package com.ralmelia.svgcso;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the payment parameters with the public key fetched from the RSA key url.
 */
public class RSAUtility {

    /**
     * Encrypts plainText with the Base64 (X.509 / SubjectPublicKeyInfo) public key and returns the
     * ciphertext as Base64 on a single line (NO_WRAP), ready for the caller's URL-encoding.
     * Returns null when the key cannot be read or the encryption fails.
     */
    public static String encrypt(String plainText, String key) {
        try {
            String keyText = key.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .trim();
            byte[] keyBytes = Base64.decode(keyText, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
