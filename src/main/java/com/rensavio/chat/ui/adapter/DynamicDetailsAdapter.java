/*
 * Binds comment rows the same way as the comment list. Own comments show their text and a plain
 * avatar, while others get a half-length name plus "***", a fixed whisper text and a blurred
 * avatar. Here the stored date string is shown as is, and avatar taps go to
 * NoPermissionClickListener.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.CommentTalkEntity;
import com.rensavio.chat.utils.ImageLoader;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DynamicDetailsAdapter extends BaseQuickAdapter<CommentTalkEntity,BaseViewHolder> {

     @Override
     protected void convert(BaseViewHolder helper, CommentTalkEntity item) {
          String name=item.getTalkName();
          String msg;
          ImageView ivPhoto=helper.getView(R.id.ivTalkPhoto);
          if (item.isSelf()){
               msg=item.getMsg();
               ImageLoader.loadAvatar(mContext, item.getTalkPhoto(), ivPhoto);
          }else {
               name = name.substring(0, name.length() / 2) + "***";
               msg="对Ta说了悄悄话";
               // Blur radius 14 with sampling 4; RoundedImageTarget receives the bitmap together
               // with the image view.
               Glide.with(mContext).load(item.getTalkPhoto()).asBitmap().centerCrop().transform(new BlurTransformation(mContext, 14, 4)).into(new RoundedImageTarget(this, ivPhoto, ivPhoto));
          }
          // Displayed raw, with no relative-time conversion.
          String dateStr=item.getDate();
          helper.setText(R.id.tvTalkTime,dateStr)
                  .setText(R.id.tvTalkName,name)
                  .setText(R.id.tvTalkNumber,item.getTalkCount()+"楼")
                  .setText(R.id.msg,msg);
          ivPhoto.setOnClickListener(new NoPermissionClickListener(this,item));
     }

     protected DynamicDetailsAdapter() {
          super(0);
     }
}
