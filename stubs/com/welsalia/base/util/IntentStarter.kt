// Stand-in for the maker's framework page starter (com.welsalia.base.util.IntentStarter): activities and hosted fragments.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

class IntentStarter private constructor(private val context: Context) {

    constructor(activity: Activity) : this(activity as Context)
    constructor(fragment: Fragment) : this(fragment.requireContext())

    /** Intent flags for the next start. */
    var flags: Int = 0

    private val args = Bundle()

    /** Puts an argument for the started page. */
    fun put(key: String, value: Any?): IntentStarter {
        when (value) {
            null -> args.putString(key, null)
            is Int -> args.putInt(key, value)
            is Long -> args.putLong(key, value)
            is Boolean -> args.putBoolean(key, value)
            is String -> args.putString(key, value)
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> throw IllegalArgumentException("cannot put ${value.javaClass} as $key")
        }
        return this
    }

    /** Starts [cls] with the flags, the extras in [extras] and the put arguments. */
    fun startActivity(cls: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(context, cls).addFlags(flags).putExtras(args)
        if (extras != null) intent.putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens [cls] in [FragmentContainerActivity], with the put arguments on it. */
    fun start(cls: Class<out Fragment>) {
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .addFlags(flags)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGS, Bundle(args))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun start(starter: IntentStarter, cls: Class<out Fragment>) = starter.start(cls)
    }
}
