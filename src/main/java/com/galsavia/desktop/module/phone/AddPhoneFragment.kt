/*
 * Lets the user enter a name and phone number, optionally attach an avatar from the camera or an
 * image picker, and save the contact through AddPhoneViewModel. Each avatar source starts an
 * activity for result with its own request code, and onActivityResult uses that code to decide how
 * to read the returned image into imagePath and then shows it in the avatar view. The save button
 * reads imagePath at click time, so the last successful pick is what savePhone receives. On
 * success the saved entry is posted on the default EventBus as a PhoneNumber and the hosting
 * activity finishes.
 */
package com.galsavia.desktop.module.phone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.welsalia.base.arch.BaseViewModel
import com.bumptech.glide.Glide
import com.galsavia.desktop.databinding.FragmentAddContanctsBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.phone.viewModel.AddPhoneViewModel
import com.galsavia.desktop.util.DialogHelper
import com.zhihu.matisse.MimeType
import com.galsavia.desktop.R
import com.zhihu.matisse.ui.MatisseActivity
import com.zhihu.matisse.engine.impl.GlideEngine
import app.model.PhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.SelectionSpec
import util.ToastUtil
import java.io.ByteArrayOutputStream

class AddPhoneFragment : MYBaseFragment<FragmentAddContanctsBinding, AddPhoneViewModel>() {
    /**
     * Empty until an avatar is chosen. The camera branch stores a media store content URI string
     * here and the picker branch stores a file path; either is passed to savePhone unchanged.
     */
    private var imagePath: String = ""
    /**
     * Provided by Koin and also returned from getViewModel, so the base fragment and this class
     * use the same instance.
     */
    private val viewModel: AddPhoneViewModel by viewModel<AddPhoneViewModel>()

    override fun isToolbarEnabled(): Boolean = false

    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)
        activity?.window?.let { window ->
            window.statusBarColor = requireActivity().getColor(2131034150)

        }
        // Lets data-bound expressions in the layout observe LiveData tied to this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.ivSave.setOnClickListener {
            // Name and phone are read as raw text when the button is tapped. The callback wraps
            // the saved entry in PhoneNumber for EventBus subscribers before the screen closes.
            viewModel.savePhone(
                binding.etName.text.toString(), binding.etPhone.text.toString(), imagePath,
                onSuccess = { userPhone ->
                    ToastUtil.show(this, "添加成功")
                    EventBus.getDefault().post(PhoneNumber(userPhone))
                    requireActivity().finish()
                }
            )
        }
        binding.ivClose.setOnClickListener { requireActivity().finish() }
        binding.llAvtar.setOnClickListener {
            // Let the user choose between taking a photo and picking one from the gallery
            DialogHelper.getInstance()!!.showPhotoDialog(
                this,
                takePhoto = {
                    if (PermissionChecker.isGranted(requireContext(), Manifest.permission.CAMERA)) {
                        // The permission is already held, so the capture intent starts directly.
                        openCamera()
                    } else {
                        // The success callback checks the camera permission again before opening
                        // the camera, so nothing starts if the grant did not take effect.
                        DialogHelper.getInstance()!!.showPermissionDialog(
                            this,
                            desc = "权限说明：\n" + "获相机限用于让用户设置头像",
                            dialogDes = "拍摄照片，需授权相机权限，是否同意授权？",
                            permissionList = listOf(Manifest.permission.CAMERA),
                            failMsgCallBack = {},
                            successCallBack = {
                                if (PermissionChecker.isGranted(requireContext(), Manifest.permission.CAMERA)) {
                                    openCamera()
                                }
                            }

                        )
                    }
                },
                selectPic = {
                    if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)) {
                        openImagePicker()
                    } else {
                        // Unlike the camera branch, the success callback here opens the picker
                        // without checking READ_MEDIA_IMAGES again.
                        DialogHelper.getInstance()!!.showPermissionDialog(
                            this,
                            desc = "权限说明：\n" + "获取存储权限用于让用户选择手机里的图片设置头像",
                            dialogDes = "选择图片，需授权存储权限，是否同意授权？",
                            permissionList = listOf(Manifest.permission.READ_MEDIA_IMAGES),
                            failMsgCallBack = {},
                            successCallBack = {
                                openImagePicker()
                            }

                        )
                    }
                }
            )
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun useCustomStatusBar(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves imagePath and the avatar view unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA -> {
                    // The capture intent is started without an output URI, so the result carries
                    // only a small bitmap in the "data" extra.
                    val photo = data?.extras?.get("data") as Bitmap
                    val bytes = ByteArrayOutputStream()
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    // insertImage writes the bitmap into the shared media store and returns its
                    // content URI string, which becomes the avatar path passed to savePhone; a
                    // failed insert gives null and keeps the current path.
                    imagePath = MediaStore.Images.Media.insertImage(
                        requireContext().contentResolver,
                        photo, "Title", "Description"
                    ) ?: imagePath
                }

                // The picker returns parallel lists of URIs and paths. Because maxSelectable is 1,
                // only index 0 is read, and the path list supplies imagePath.
                REQUEST_CODE_CHOOSE -> {
                    data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0].toString()
                    val previewPath = data.getStringArrayListExtra(
                        "extra_result_selection_path"
                    )!![0]
                    imagePath = previewPath
                }
            }
            // This check runs after either branch, so any non-empty path is loaded into the avatar
            // view and the add hint is hidden.
            if (TextUtils.isEmpty(imagePath).not()) {
                binding.tvAdd.visibility = View.GONE
                Glide.with(requireContext())
                    .load(imagePath)
                    .circleCrop()
                    .centerCrop()
                    .into(binding.ivAvatar)
            }
        }
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app can handle image capture. In that case nothing
        // is started and no result arrives.
        if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(cameraIntent, REQUEST_CAMERA)
        }
    }

    private fun openImagePicker() {
        val matisse = Matisse(this)
        val mimeTypes = MimeType.ofImage()
        // SelectionSpec is a shared singleton, so every field set here also carries over to later
        // picker launches. All of them must be set before MatisseActivity starts.
        val spec = SelectionSpec.InstanceHolder.INSTANCE
        // Reset the shared picker settings to their defaults
        spec.captureEnabled = false
        spec.themeId = R.style.Matisse_Dracula
        spec.maxSelectable = 1
        spec.singleMediaType = false
        spec.captureConfig = null
        spec.spanCount = 3
        spec.thumbnailScale = 0.5f
        spec.imageEngine = GlideEngine()
        spec.sortOrder = null
        // Options for choosing a single avatar image
        spec.mimeTypes = mimeTypes
        spec.mimeTypesExclusive = true
        spec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        spec.singleMediaType = false
        spec.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Names the FileProvider authority the picker uses for photos taken from inside it.
        spec.captureConfig = CaptureStrategy(true, "com.galsavia.desktop.fileProvider")
        spec.captureEnabled = true
        spec.sortOrder = "date_modified DESC"
        spec.maxSelectable = 1
        // Matisse holds the fragment and activity through references that can be cleared. If no
        // activity is available, the picker is not opened.
        val activity = matisse.activity
        if (activity != null) {
            val intent = Intent(activity, MatisseActivity::class.java)
            // Start through the fragment while it is still held, otherwise through the activity
            val fragment = matisse.fragmentRef?.get()
            if (fragment != null) {
                // Starting through the fragment sends the result to this fragment's
                // onActivityResult under REQUEST_CODE_CHOOSE.
                fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            }
        }
    }


    companion object {

        /**
         * Keeping this code different from REQUEST_CAMERA is what lets onActivityResult tell
         * picker results apart from camera results.
         */
        private const val REQUEST_CODE_CHOOSE = 1103

        private const val REQUEST_CAMERA = 0x64
    }
}
