/*
 * Edits or deletes one contact passed in through the fragment arguments, which are handed to the
 * Koin-built EditViewModel. initView reads userInfoLiveData with !!, so the view model must
 * already hold the contact by then. avatarPath starts as the stored icon and is replaced by a
 * camera or gallery result in onActivityResult. Saving sends it, with the typed name and phone, to
 * updateUser, whose callback posts ContactChangedEvent and finishes the activity. Deleting asks
 * for confirmation before calling deleteUser.
 */
package com.galsavia.desktop.module.contacts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.galsavia.desktop.bean.UserInfo
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentEditContanctsBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel
import com.galsavia.desktop.util.DialogHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import app.model.ContactChangedEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.PermissionChecker
import util.ToastUtil
import java.io.ByteArrayOutputStream

class EditContactsFragment : MYBaseFragment<FragmentEditContanctsBinding, EditViewModel>() {
    /**
     * The arguments bundle, filled by showPage, is passed into the view model's Koin definition.
     */
    private val viewModelLazy = viewModel<EditViewModel> { parametersOf(arguments) }

    /**
     * Starts as the contact's current icon and later holds a gallery file path or a media store
     * uri string from the camera. A cancelled or unusable pick leaves it unchanged.
     */
    private var avatarPath=""
    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun usesStatusBarPadding(): Boolean {
        return true
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.statusBarColor)
        // The layout binds to both the view model and this fragment, and the lifecycle owner lets
        // it observe LiveData.
        getBinding().viewModel=getViewModel()
        getBinding().page=this
        getBinding().lifecycleOwner=this
        // This runs before any photo is picked, so saving without picking keeps the existing icon.
        avatarPath=getViewModel().userInfoLiveData.value!!.icon
        // With an empty icon, Glide is skipped and the layout's default image stays.
        if(!TextUtils.isEmpty(getViewModel().userInfoLiveData.value!!.icon)){
            Glide.with(requireContext())
                .load(getViewModel().userInfoLiveData.value!!.icon)
                .circleCrop()
                .centerCrop()
                .into(getBinding().ivAvatar)
        }
        getBinding().ivSave.setOnClickListener {
        val userName=getBinding().etName.text.toString()
        val userPhone=getBinding().etPhone.text.toString()

        // If either field is empty, a toast is shown and no update is sent.
        if(TextUtils.isEmpty(userName)||TextUtils.isEmpty(userPhone)){
            ToastUtil.show(this,"请输入姓名或电话号码")
        }else{
            // The id comes from the loaded contact rather than the form, so the existing record is
            // updated.
            getViewModel().updateUser(
                getViewModel().userInfoLiveData.value!!.id,
                userName,
                userPhone,
                avatarPath,
                "修改成功"
            ) {
                // This runs as the update's success callback. The event carries the new name,
                // phone and avatar before the hosting activity closes.
                ToastUtil.show(this,"修改成功")
                EventBus.getDefault().post(ContactChangedEvent(userName,userPhone,avatarPath))
                requireActivity().finish()

               }
            }
        }
        getBinding().btnDel.setOnClickListener {
            delete()
        }
        getBinding().ivClose.setOnClickListener {
            requireActivity().finish()
        }
        getBinding().llAvtar.setOnClickListener {
            // The first lambda handles the camera choice and the second the gallery. Each checks
            // its permission and, if it is missing, shows an explanation dialog. That dialog's
            // confirm callback opens the picker, and its decline callback does nothing.
            DialogHelper.getInstance()!!.showPhotoDialog(this, {
                if (PermissionChecker.isGranted(requireContext(), Manifest.permission.CAMERA)) {
                    openCamera()
                } else {
                    DialogHelper.getInstance()!!.apply {
                        showPermissionDialog(this@EditContactsFragment,"相机权限说明：\n获相机限用于让用户设置头像",
                            "拍摄照片，需授权相机权限，是否同意授权？",arrayOf(Manifest.permission.CAMERA).toList(),{},{
                                openCamera()
                            })
                    }
                }
            }, {
                if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)) {
                    openGallery()
                } else {
                    DialogHelper.getInstance()!!.apply {
                        showPermissionDialog(this@EditContactsFragment,"相机权限说明：\n获取存储权限用于让用户选择手机里的图片设置头像",
                            "选择图片，需授权存储权限，是否同意授权？",arrayOf(Manifest.permission.READ_MEDIA_IMAGES).toList(),{},{
                                openGallery()
                            })
                    }
                }
            })



        }
    }

    private fun delete() {
        DialogHelper.getInstance()!!.apply {
            showDeleteDialog(this@EditContactsFragment,"是否删除联系人“${getViewModel().userInfoLiveData.value!!.name}”") {
                // The delete call runs only after the dialog is confirmed, and
                // EditContactsDeleteSuccess is given this fragment for the completed delete.
                getViewModel().deleteUser(getViewModel().userInfoLiveData.value!!, EditContactsDeleteSuccess(this@EditContactsFragment))
            }
        }
    }

    internal fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no installed app handles ACTION_IMAGE_CAPTURE, the tap does nothing.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Request code 100 routes the result to the camera branch of onActivityResult.
            startActivityForResult(takePictureIntent, 100)
        }

        }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancel, leaves avatarPath and the avatar
        // image untouched.
        if (resultCode == Activity.RESULT_OK) {
            avatarPath = when (requestCode) {
                // 1103 matches the code given to forResult in openGallery. maxSelectable(1) limits
                // the selection to one item, so index 0 is the chosen file path.
                1103 -> {
                    Matisse.obtainResult(data)[0].toString()
                    Matisse.obtainPathResult(data)[0]
                }
                100 -> {
                    // Without an output uri, the capture intent returns only a thumbnail bitmap
                    // under the "data" extra.
                    val imageBitmap = data?.extras?.get("data") as Bitmap
                    // If the media store insert returns null, the previous avatarPath is kept.
                    getImageUri(requireContext(), imageBitmap) ?: avatarPath
                }
                else -> {
                    // Unknown request codes keep the current value.
                    avatarPath
                }
            }
            // When a usable path is present, the avatar view is redrawn with the same circle and
            // center crop used in initView.
            if(!TextUtils.isEmpty(avatarPath)){
                Glide.with(requireContext())
                    .load(avatarPath)
                    .circleCrop()
                    .centerCrop()
                    .into(getBinding().ivAvatar)
            }

        }
    }

    // Saves the captured photo to the media store and returns its uri string, or null when the
    // insert fails
    private fun getImageUri(inContext: Context, inImage: Bitmap): String? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage stores the bitmap itself and returns the new entry's uri string.
        return MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", "Description")
    }


    internal fun openGallery() {
        // Opens the Matisse picker limited to images, one selection, newest first and portrait
        // orientation, with its own camera button turned off.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .capture(false)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .captureStrategy(CaptureStrategy(true,"com.galsavia.desktop.fileProvider"))
            .showSingleMediaType(true)
            .orderBy("date_modified DESC")
            .maxSelectable(1)
            .forResult(1103)
    }


    override fun getViewModel(): EditViewModel {
        return viewModelLazy.value
    }

    companion object {
        /**
         * Opens this screen with the contact put under the "userInfo" key through IntentStarter.
         */
        fun showPage(fragment: Fragment, userInfo: UserInfo) {
            IntentStarter(fragment).put("userInfo", userInfo).start(EditContactsFragment::class.java)
        }
    }
}
