/*
 * Enumerates connection states: connecting, open, closing, closed and canceled.
 */
package com.rensavio.chat.ui.weight;

public enum ConnectStatus {
    Connecting,
    Open,
    Closing,
    Closed,
    Canceled
}
