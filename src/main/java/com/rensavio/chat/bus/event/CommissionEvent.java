package com.rensavio.chat.bus.event;

/**
 * Posted when the user confirms accepting a date on the commission page.
 */
public class CommissionEvent {
}
