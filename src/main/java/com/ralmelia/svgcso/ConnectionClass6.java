/*
 * Describes a Vehicle_Tracking connection as a ConnectionClass4 subclass, filling its own copies
 * of the five settings.
 */
package com.ralmelia.svgcso;

public class ConnectionClass6 extends ConnectionClass4 {
    /**
     * These fields hide the parent's fields of the same names. Code that calls the getters sees
     * these values, but direct field access through a ConnectionClass4 reference sees the parent's
     * RSLDC_SVG values.
     */
    String classs ;
    String db ;
    String un ;
    String password ;
    String ip ;

    public ConnectionClass6()
    {
        classs = "net.sourceforge.jtds.jdbc.Driver";
        db = "Vehicle_Tracking";
        un ="sa";
        password = "YOUR_DB_PASSWORD";
        // When svgcso.db.host is set it replaces this fixed address.
        ip = System.getProperty("svgcso.db.host", "203.0.113.20");
    }

    public ConnectionClass6(String ip,String classs,String db, String un, String password)
    {
        this.ip=ip;
        this.classs=classs;
        this.db=db;
        this.un=un;
        this.password=password;
    }

    public String getip(){return ip;}
    public String getclasss(){return classs;}
    public String getdb(){return db;}
    public String getun(){return un;}
    public String getpassword(){return password;}

    public void setip(String ip){this.ip=ip;}
    public void setdb(String db){this.db=db;}
    public void setclasss(String classs){this.classs=classs;}
    public void setun(String un){this.un=un;}
    public void setpassword(String password){this.password=password;}
}
