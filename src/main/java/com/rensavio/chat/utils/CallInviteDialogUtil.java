package com.rensavio.chat.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Notifies the user of a call invite or a message while the screen is off or the app is in the
 * background. Tapping the notification opens the given screen.
 */
public class CallInviteDialogUtil {

    private static final String CHANNEL_ID = "chat_invite";

    public static void showNotification(Context context, String senderId, String senderName, String content, Class<?> target) {
        showNotification(context, senderId, senderName, content, new Intent(context, target));
    }

    /**
     * One notification per sender: a newer one from the same sender replaces the older.
     */
    public static void showNotification(Context context, String senderId, String senderName, String content, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "chat", NotificationManager.IMPORTANCE_HIGH));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, senderId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(senderName)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(senderId.hashCode(), builder.build());
    }
}
