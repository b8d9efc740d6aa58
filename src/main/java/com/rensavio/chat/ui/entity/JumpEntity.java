package com.rensavio.chat.ui.entity;

/**
 * EventBus event: jump from the start screen to login.
 */
public class JumpEntity {
    private boolean jump;

    public JumpEntity(boolean jump) {
        this.jump = jump;
    }

    public boolean isJump() {
        return jump;
    }
}
