/* Stand-in for PickImage's PickResult: the picked image, as the path of a file in the cache dir. */
package com.vansuita.pickimage.bean;

public class PickResult {

    private final String path;

    public PickResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
