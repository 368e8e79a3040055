// Stand-in for the IRext web API brand model (net.irext.webapi.model.Brand), filled by Gson from the
// backend's brand list; py/py2 are the pinyin the app sets for sorting.
package net.irext.webapi.model;

public class Brand {
    private int id;
    private String name;
    private int categoryId;
    public String py;
    public String py2;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public void setPy2(String py2) {
        this.py2 = py2;
    }
}
