/*
 * Shows a long Toast centered on screen through a companion function, so callers need no instance.
 */
package com.rk.common.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class CommonsUtils {
   companion object{
       fun showToast(context: Context,string: String?){
        var toast = Toast.makeText(context,string,Toast.LENGTH_LONG)
           toast.setGravity(Gravity.CENTER,0,0)
           toast.show()
       }
   }
}
