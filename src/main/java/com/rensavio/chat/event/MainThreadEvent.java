package com.rensavio.chat.event;

/**
 * An event delivered to subscribers on the main thread, told apart by its type.
 */
public class MainThreadEvent {
    private final String type;

    public MainThreadEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
