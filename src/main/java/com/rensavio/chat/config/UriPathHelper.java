package com.rensavio.chat.config;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathHelper {

    /**
     * 获取路径
     *
     * @param context
     * @param uri 要解析的Uri
     * @return 文件路径，无法解析时为null
     */
    public static String getPathFromUri(Context context, Uri uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathForDocument(context, uri);
        } else {
            return getDataColumnPre19(context,uri);
        }
    }

    private static String queryDataColumn(
            Context context, Uri contentUri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String columnName = MediaStore.Images.Media.DATA;
        String[] projection = {columnName};
        try {
            cursor = context.getContentResolver().query(
                    contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }


    /**
     * sdk版本19以下
     * @param context
     * @param uri
     * @return 文件路径
     */
    private static String getDataColumnPre19(Context context, Uri uri) {
        String path = queryDataColumn(context, uri, null, null);

        return path;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    @SuppressLint("NewApi")
    private static String getPathForDocument(Context context, Uri uri) {

        String path = null;


        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);

            if (isDownloadsDocument(uri)) {// 是从下载中选择的
                try {
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));

                    path = queryDataColumn( context, contentUri, null, null );
                } catch (NumberFormatException e) {
                    // id不是数字时无法解析，返回null
                }

            } else if (isMediaDocument(uri)) {//是从媒体文件界面选择的
                final String[] split = docId.split(":");

                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = "_id=?";
                final String[] selectionArgs = new String[] {
                        split[1]
                };
                path = queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {

            path = queryDataColumn(context, uri, null, null);

        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }

        return path;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
