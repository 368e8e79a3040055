// Stand-in for the IRext web API model of a signed-in app (net.irext.webapi.model.UserApp).
package net.irext.webapi.model;

public class UserApp {
    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
