/*
 * Package-private class with no members and no behavior.
 */
package com.rensavio.chat.ijkplayer.media;

class PlayerConstants {
}
