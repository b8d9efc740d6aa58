/*
 * Gives each anchor a stable wantIndex from 3 to 7, chosen at random once and then kept through
 * SpUtils under a key built from the anchor's user id.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class WantInitTask implements Runnable {
   final AnchorDetailActivity activity;

   WantInitTask(final AnchorDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {

      int t = SpUtils.getInt( ChatApplication.getAppContext(), "ranWant" + activity.anchor.getUserid(),-2);
      // -2 means no value is stored yet. nextInt(5) gives 0 to 4, so adding 3 yields 3 to 7; for
      // example, 2 becomes 5.
      if (t == -2) {//首次加载：生成3到7之间的随机数并保存

         int index = activity.random.nextInt(5) + 3;
         activity.wantIndex = index;
         SpUtils.putInt( ChatApplication.getAppContext(),"ranWant" + activity.anchor.getUserid(), index);

      } else {
         activity.wantIndex =  SpUtils.getInt( ChatApplication.getAppContext(), "ranWant" + activity.anchor.getUserid(), -2);
      }

   }
}
