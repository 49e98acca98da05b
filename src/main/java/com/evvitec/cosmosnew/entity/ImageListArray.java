package com.evvitec.cosmosnew.entity;

/**
 * One row of the list dialogs: a name and the id the caller gives it.
 */
public class ImageListArray {
    private String name;
    private int id;

    public ImageListArray(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
