package com.rensavio.chat.model.entity;

/**
 * One label shown in a LabelsView: its text and its position in the source list.
 */
public class LabelBean {
    private String name;
    private int id;

    public LabelBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
