/*
 * Binds a layout of seven frames, the root plus six click targets, to a SecondFragment. Each
 * target gets its own listener type that keeps the fragment and, on click, either starts another
 * screen through IntentStarter or looks through installed packages for a store, music player or
 * calculator to launch. setPage stores the fragment, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under a lock, creates or reuses the
 * listeners, points them at the fragment and hands them to ClickBindingAdapter. The init block
 * maps the views and triggers the first full bind.
 */
package com.galsavia.desktop.databinding

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter
import com.galsavia.desktop.module.home.SecondFragment
import com.galsavia.desktop.module.mine.MineFragment
import com.galsavia.desktop.module.phone.PhoneBookFragment
import com.galsavia.desktop.module.soft.SoftFragment
import com.galsavia.desktop.util.FileUtils
import java.util.Locale
import util.ToastUtil
import click.ClickBindingAdapter

/**
 * The private constructor receives the view array that mapBindings produced, and the init block
 * reads it before anything can bind.
 */
class FragmentSecondBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentSecondBinding(component, view, 0) {

    /**
     * mapBindings collects 7 views from the inflated tree. Both the include table and the id table
     * are null, so every slot comes from a tagged view.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))

    /**
     * Each listener cache field starts null and is filled on the first bind that has a page. Later
     * binds reuse the same object and only swap the fragment it holds through setValue.
     */
    private var mPageOpenStoreAndroidViewViewOnClickListener: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl? = null

    private var mPageOpenPhoneBookAndroidViewViewOnClickListener: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl1? = null

    private var mPageOpenMusicAndroidViewViewOnClickListener: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl2? = null

    private var mPageOpenCalculatorAndroidViewViewOnClickListener: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl3? = null

    private var mPageOpenAllAppAndroidViewViewOnClickListener: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl4? = null

    private var mPageOpenSettingAndroidViewViewOnClickListener: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl5? = null

    /**
     * The root frame is mapped and has its tag cleared, but it never receives a click listener.
     */
    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: FrameLayout

    @NonNull
    private val mboundView2: FrameLayout

    @NonNull
    private val mboundView3: FrameLayout

    @NonNull
    private val mboundView4: FrameLayout

    @NonNull
    private val mboundView5: FrameLayout

    @NonNull
    private val mboundView6: FrameLayout

    /**
     * Bit 0x1 marks a page change and bit 0x2 a full invalidation. The initial -1 has every bit
     * set, so hasPendingBindings reports true before the first bind.
     */
    private var mDirtyFlags: Long = -1

    override fun setPage(@Nullable page: SecondFragment?) {
        this.mPage = page
        // The lock matches the one in executeBindings, so a flag set here cannot be lost between
        // that method's read and its reset.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 18 is the variable id of "page"
        notifyPropertyChanged(18)
        // This only schedules executeBindings and does not bind synchronously, so several setPage
        // calls in a row can collapse into one pass.
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, @Nullable value: Any?): Boolean {
        val variableSet: Boolean
        // Only the page variable is accepted. Returning false for other ids tells the caller this
        // layout has no such variable.
        if (18 == variableId) {
            // A null value is accepted and clears the page. A non-null value of another type fails
            // this cast with ClassCastException.
            setPage(value as SecondFragment?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns 2 instead of OR-ing it in, but either way the value passes the 0x3
            // mask. For example, 2 and 3 gives 2, which is not zero.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and reset in one locked step. A setPage that arrives during the
        // rest of this method sets a fresh bit and leads to another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var buttonClickListenerCalculatorAndroidViewViewOnClickListener2: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl3? = null
        var buttonClickListenerAllAppAndroidViewViewOnClickListener3: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl4? = null
        var buttonClickListenerStoreAndroidViewViewOnClickListener0: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl? = null
        var buttonClickListenerPhoneBookAndroidViewViewOnClickListener1: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl1? = null
        var buttonClickListenerMusicAndroidViewViewOnClickListener4: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl2? = null
        var buttonClickListenerSettingAndroidViewViewOnClickListener5: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl5? = null
        // mPage is read once, so every listener in this pass gets the same fragment even if
        // setPage runs meanwhile.
        var page: SecondFragment? = mPage
        // After setPage alone the flags are 0x1, and 0x1 and 0x3 is 1, so this block runs. With a
        // null page it is skipped and all six locals stay null.
        if (dirtyFlags and 0x3L != 0L && page != null) {
            // listeners are created once and reused
            buttonClickListenerStoreAndroidViewViewOnClickListener0 =
                mPageOpenStoreAndroidViewViewOnClickListener ?: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl().also { mPageOpenStoreAndroidViewViewOnClickListener = it }
            // setValue returns the listener itself here because page was checked as non-null, so
            // the local keeps a usable reference.
            buttonClickListenerStoreAndroidViewViewOnClickListener0 =
                buttonClickListenerStoreAndroidViewViewOnClickListener0.setValue(page)
            buttonClickListenerPhoneBookAndroidViewViewOnClickListener1 =
                mPageOpenPhoneBookAndroidViewViewOnClickListener ?: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl1().also { mPageOpenPhoneBookAndroidViewViewOnClickListener = it }
            buttonClickListenerPhoneBookAndroidViewViewOnClickListener1 =
                buttonClickListenerPhoneBookAndroidViewViewOnClickListener1.setValue(page)
            buttonClickListenerMusicAndroidViewViewOnClickListener4 =
                mPageOpenMusicAndroidViewViewOnClickListener ?: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl2().also { mPageOpenMusicAndroidViewViewOnClickListener = it }
            buttonClickListenerMusicAndroidViewViewOnClickListener4 =
                buttonClickListenerMusicAndroidViewViewOnClickListener4.setValue(page)
            buttonClickListenerCalculatorAndroidViewViewOnClickListener2 =
                mPageOpenCalculatorAndroidViewViewOnClickListener ?: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl3().also { mPageOpenCalculatorAndroidViewViewOnClickListener = it }
            buttonClickListenerCalculatorAndroidViewViewOnClickListener2 =
                buttonClickListenerCalculatorAndroidViewViewOnClickListener2.setValue(page)
            buttonClickListenerAllAppAndroidViewViewOnClickListener3 =
                mPageOpenAllAppAndroidViewViewOnClickListener ?: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl4().also { mPageOpenAllAppAndroidViewViewOnClickListener = it }
            buttonClickListenerAllAppAndroidViewViewOnClickListener3 =
                buttonClickListenerAllAppAndroidViewViewOnClickListener3.setValue(page)
            buttonClickListenerSettingAndroidViewViewOnClickListener5 =
                mPageOpenSettingAndroidViewViewOnClickListener ?: com.galsavia.desktop.databinding.FragmentSecondBindingImpl.OnClickListenerImpl5().also { mPageOpenSettingAndroidViewViewOnClickListener = it }
            buttonClickListenerSettingAndroidViewViewOnClickListener5 =
                buttonClickListenerSettingAndroidViewViewOnClickListener5.setValue(page)
        }
        // This check omits the page test, so a rebind with a null page still runs and passes null
        // for every view.
        if (dirtyFlags and 0x3L != 0L) {
            // The wiring is view 1 phone book, 2 music, 3 calculator, 4 store, 5 all apps and 6
            // setting. This order differs from the order in which the listeners were built above.
            ClickBindingAdapter.setOnClick(mboundView1, buttonClickListenerPhoneBookAndroidViewViewOnClickListener1)
            ClickBindingAdapter.setOnClick(mboundView2, buttonClickListenerMusicAndroidViewViewOnClickListener4)
            ClickBindingAdapter.setOnClick(mboundView3, buttonClickListenerCalculatorAndroidViewViewOnClickListener2)
            ClickBindingAdapter.setOnClick(mboundView4, buttonClickListenerStoreAndroidViewViewOnClickListener0)
            ClickBindingAdapter.setOnClick(mboundView5, buttonClickListenerAllAppAndroidViewViewOnClickListener3)
            ClickBindingAdapter.setOnClick(mboundView6, buttonClickListenerSettingAndroidViewViewOnClickListener5)
        }
    }

    /**
     * The layout observes no fields, so no field change ever marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * The fragment is set on each bind through setValue and read on each click.
         */
        private var value: SecondFragment? = null
        /**
         * A null argument makes this return null, which is how a missing page turns into a null
         * listener for the view.
         */
        fun setValue(value: SecondFragment?): FragmentSecondBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // A click after the page was cleared throws NullPointerException here.
            val value = this.value!!
            val manufacturer = Build.MANUFACTURER
            // Lowercasing with Locale.ROOT keeps the manufacturer comparison independent of the
            // device language.
            val manufacturerKey = manufacturer.lowercase(Locale.ROOT)
            // installed starts as 1. getPackageInfo throws NameNotFoundException when
            // the package is absent, which drops installed to 0.
            var installed = 1
            val marketPackage: String
            // Each known manufacturer maps to one store package. Two branches first probe a
            // preferred package and open it if present, and any unmatched manufacturer goes to
            // openDefaultMarket.
            when (manufacturerKey) {
                "huawei" -> marketPackage = "com.huawei.appmarket"
                "xiaomi" -> marketPackage = "com.xiaomi.market"
                "oppo" -> {
                    val context = value.requireContext()
                    val preferredMarket = "com.oppo.market"
                    val packageManager = context.packageManager
                    try {
                        // Flags of 0 ask only whether the package exists, with no extra package
                        // details.
                        packageManager.getPackageInfo("com.oppo.market", 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        installed = 0
                    }
                    if (installed != 0) {
                        // If the first store package exists, it is opened directly. Otherwise the
                        // code falls through to the alternative package in marketPackage.
                        value.openAppMarket(preferredMarket)
                        return
                    }
                    // Every branch that does not return assigns marketPackage, which lets the val
                    // be read after the when.
                    marketPackage = "com.heytap.market"
                }
                "vivo" -> marketPackage = "com.bbk.appstore"
                "honor" -> {
                    // This probe has the same shape as the earlier one, with its own preferred
                    // package and fallback.
                    val context = value.requireContext()
                    val preferredMarket = "com.hihonor.appmarket"
                    val packageManager = context.packageManager
                    try {
                        packageManager.getPackageInfo("com.hihonor.appmarket", 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        installed = 0
                    }
                    if (installed != 0) {
                        value.openAppMarket(preferredMarket)
                        return
                    }
                    marketPackage = "com.huawei.appmarket"
                }
                "redmi" -> marketPackage = "com.xiaomi.market"
                "samsung" -> marketPackage = "com.sec.android.app.samsungapps"
                else -> {
                    // Unlisted manufacturers, and an empty Build.MANUFACTURER, end here without
                    // picking any package.
                    value.openDefaultMarket()
                    return
                }
            }
            // Branches that only choose a package share this single call to openAppMarket.
            value.openAppMarket(marketPackage)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: SecondFragment? = null
        fun setValue(value: SecondFragment?): FragmentSecondBindingImpl.OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!
            // A new IntentStarter is built around the fragment on each click and asked to start
            // the PhoneBookFragment screen.
            IntentStarter.start(IntentStarter(value), PhoneBookFragment::class.java)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: SecondFragment? = null
        fun setValue(value: SecondFragment?): FragmentSecondBindingImpl.OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Typing the value as Fragment is enough, because only requireContext and the toast
            // need it.
            val value: Fragment = this.value!!
            val context: Context = value.requireContext()
            // use the first installed music player
            var musicPackage = "com.netease.cloudmusic"
            if (!FileUtils.isAppInstalled(context, "com.netease.cloudmusic")) {
                musicPackage = "com.kugou.android"
                if (!FileUtils.isAppInstalled(context, "com.kugou.android")) {
                    musicPackage = "com.tencent.qqmusic"
                    if (!FileUtils.isAppInstalled(context, "com.tencent.qqmusic")) {
                        musicPackage = "com.migu.music"
                        if (!FileUtils.isAppInstalled(context, "com.migu.music")) {
                            musicPackage = "com.kuwo.player"
                            if (!FileUtils.isAppInstalled(context, "com.kuwo.player")) {
                                // The toast appears only when all five checks fail, and the method
                                // then returns without launching anything.
                                ToastUtil.show(value, "\u8bf7\u5b89\u88c5\u97f3\u4e50\u64ad\u653e\u5668\u5e94\u7528")
                                return
                            }
                        }
                    }
                }
            }
            // getLaunchIntentForPackage returns null for a package with no launchable activity,
            // and in that case the click does nothing, with no message.
            val launchIntentForPackage: Intent? = context.packageManager.getLaunchIntentForPackage(musicPackage)
            if (launchIntentForPackage != null) {
                context.startActivity(launchIntentForPackage)
            }
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: SecondFragment? = null
        fun setValue(value: SecondFragment?): FragmentSecondBindingImpl.OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value: Fragment = this.value!!
            // The list order is the search priority.
            val calculatorPackages = listOf(
                "com.android.calculator2", "com.miui.calculator",
                "com.sec.android.app.popupcalculator", "com.coloros.calculator", "com.huawei.calculator",
                "com.android.bbkcalculator", "com.lenovo.calculator", "com.hihonor.calculator"
            )
            val packageManager = value.requireContext().packageManager
            var intent: Intent? = null
            // The loop stops at the first package with a launch intent. If none has one, intent is
            // still null afterwards and the fallback search runs.
            for (calculatorPackage in calculatorPackages) {
                intent = packageManager.getLaunchIntentForPackage(calculatorPackage)
                if (intent != null) {
                    break
                }
            }
            // fall back to any installed package whose name contains "calculator"
            if (intent == null) {
                // From API level R onward, the fallback searches activities that answer the MAIN
                // and LAUNCHER intent. Older versions walk the installed application list instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val launcherIntent = Intent("android.intent.action.MAIN", null)
                    launcherIntent.addCategory("android.intent.category.LAUNCHER")
                    val launcherActivities: List<ResolveInfo> = packageManager.queryIntentActivities(launcherIntent, 0)
                    for (info in launcherActivities) {
                        val packageName = info.activityInfo.packageName
                        // The substring match is case-sensitive. The first match that also yields
                        // a launch intent is used, in whatever order the package manager returned
                        // the results.
                        if (packageName.contains("calculator")) {
                            intent = packageManager.getLaunchIntentForPackage(packageName)
                            if (intent != null) {
                                break
                            }
                        }
                    }
                } else {
                    // On this branch a matching package whose getLaunchIntentForPackage returns
                    // null is skipped, and the scan goes on.
                    val installedApplications: List<ApplicationInfo> = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
                    for (info in installedApplications) {
                        val packageName = info.packageName
                        if (packageName.contains("calculator")) {
                            intent = packageManager.getLaunchIntentForPackage(packageName)
                            if (intent != null) {
                                break
                            }
                        }
                    }
                }
            }
            // The message is fixed before the start attempt, so an exception from startActivity
            // falls through to the same toast.
            val message: String
            if (intent != null) {
                message = "\u542f\u52a8\u8ba1\u7b97\u5668\u5931\u8d25"
                // A successful start returns at once. Any exception is swallowed, and the toast
                // shows the failure message instead.
                try {
                    value.requireContext().startActivity(intent)
                    return
                } catch (e: Exception) {
                }
            } else {
                // This message is used only when both the list and the fallback search found
                // nothing.
                message = "\u672a\u627e\u5230\u7cfb\u7edf\u8ba1\u7b97\u5668"
            }
            ToastUtil.show(value, message)
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: SecondFragment? = null
        fun setValue(value: SecondFragment?): FragmentSecondBindingImpl.OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!
            // This works like the phone book listener but starts the SoftFragment screen.
            IntentStarter.start(IntentStarter(value), SoftFragment::class.java)
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: SecondFragment? = null
        fun setValue(value: SecondFragment?): FragmentSecondBindingImpl.OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!
            // This works like the phone book listener but starts the MineFragment screen.
            IntentStarter.start(IntentStarter(value), MineFragment::class.java)
        }
    }

    /**
     * Both tables are null because the layout has no included layouts and no views that are bound
     * by id alone.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        // bindings comes from mapBindings with 7 slots in layout order. Slot 0 is the root, and slots 1
        // to 6 are the clickable frames.
        mboundView0 = bindings[0] as FrameLayout
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as FrameLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as FrameLayout
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as FrameLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as FrameLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as FrameLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as FrameLayout
        mboundView6.setTag(null)
        // setRootTag attaches this binding to the root view so it can be found from that view
        // later.
        setRootTag(view)
        // invalidateAll sets the flags to 2 and requests a rebind. If no page has been set by
        // then, the first pass gives every view a null listener.
        invalidateAll()
    }
}
