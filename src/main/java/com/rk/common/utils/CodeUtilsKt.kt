/*
 * Extension functions that start the activity class given as reified type T from any Context,
 * optionally letting a block configure the Intent first.
 */
package com.rk.common.utils

import android.content.Context
import android.content.Intent

inline fun <reified T> Context.startActivityT(){
    startActivity(Intent(this,T::class.java))
}

inline fun <reified T> Context.startActivityT(block: Intent.()->Unit){
    val intent = Intent(this,T::class.java)
    intent.block()
    startActivity(intent)
}
