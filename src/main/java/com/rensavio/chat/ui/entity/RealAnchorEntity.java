package com.rensavio.chat.ui.entity;

/**
 * One entry when /api/voice/real/anchor answers with a list (read with Gson).
 */
public class RealAnchorEntity {
    private long anchorid;
}
