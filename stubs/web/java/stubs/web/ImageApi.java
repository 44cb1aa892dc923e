// Stand-in for the image upload APIs (test code, not app code; service "images"): Dynamic_AVCV,
// emp_tour_expenses, SVGLeadStatusUpdate_HDFC and the app's photo uploaders post JSON {"myBucketName", "s3DirectoryName",
// "s3FileName", "ImageData" (Base64)} to .../api/Values/Post, each to its own server (kind: imageapi,
// upload-service, expenses, images). It stores the decoded file under "directory/name" (WebStub.file) and
// answers the stored name, the name the screens then save; 400 when the name or the data is missing
// or the data is not Base64.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class ImageApi implements HttpHandler {

    private final String api;

    ImageApi(String api) {
        this.api = api;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String body = WebStub.body(ex);
        String dir = WebStub.json(body, "s3DirectoryName");
        String name = WebStub.json(body, "s3FileName");
        String data = WebStub.json(body, "ImageData");
        byte[] bytes;
        try {
            bytes = name == null || name.isEmpty() || data == null || data.isEmpty() ? null : Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        if (bytes == null) {
            WebStub.answer(ex, 400, "application/json", "\"s3FileName and Base64 ImageData are required\"");
            return;
        }
        String path = (dir == null || dir.isEmpty() ? "" : dir + "/") + name;
        WebStub.store(path, bytes);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("myBucketName", String.valueOf(WebStub.json(body, "myBucketName")));
        fields.put("s3DirectoryName", String.valueOf(dir));
        fields.put("s3FileName", name);
        fields.put("User", String.valueOf(ex.getRequestHeaders().getFirst("User")));
        WebStub.record("images", api, path, bytes.length + " bytes", fields);
        WebStub.answer(ex, 200, "application/json", "\"" + name + "\"");
    }
}
