/*
 * A screen for adding a contact with a name, a phone number and an optional avatar. Tapping the
 * avatar area offers a camera shot or a gallery pick through Matisse, each behind a permission
 * check. The result comes back in onActivityResult, which stores a path or content URI string in
 * imagePath and shows it through Glide. Save passes the fields to AddViewModel.add; on success it
 * posts ContactChangedEvent on EventBus and finishes the host activity. Request codes 100 and 1103
 * link the companion starters to the onActivityResult branches.
 */
package com.galsavia.desktop.module.contacts

import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import app.model.ContactChangedEvent
import com.welsalia.base.arch.BaseViewModel
import com.bumptech.glide.Glide
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentAddContanctsBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.contacts.viewModel.AddViewModel
import com.galsavia.desktop.util.DialogHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker
import util.ToastUtil
import java.io.ByteArrayOutputStream

/**
 * 添加联系人
 */
class AddContactsFragment : MYBaseFragment<FragmentAddContanctsBinding, BaseViewModel>() {

    /**
     * Provided by Koin. getViewModel passes this same instance to the base class, which only knows
     * it as BaseViewModel.
     */
    private val viewModel: AddViewModel by viewModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave imagePath and the avatar view unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1103 -> {
                    Matisse.obtainResult(data)[0].toString()
                    val path = Matisse.obtainPathResult(data)
                    // Only the first path is used; maxSelectable(1) in pickImage keeps the
                    // selection to one image.
                    imagePath = path[0]
                }

                100 -> {
                    // The camera intent carries no output URI, so the extras hold only a small
                    // thumbnail Bitmap under "data".
                    val thumbnail = data?.extras?.get("data") as Bitmap
                    val path = saveBitmapToGallery(requireContext(), thumbnail)
                    // When the gallery insert returns null, the previous imagePath is kept.
                    imagePath = path ?: imagePath
                }

            }

            // imagePath can be a file path from Matisse or a content URI string from the camera
            // branch, and Glide loads either. The add label is hidden once any avatar is set.
            if (!TextUtils.isEmpty(imagePath)){
                binding.tvAdd.visibility = View.GONE
                Glide.with(requireContext()).load(imagePath).circleCrop().centerCrop().into(binding.ivAvatar)
            }
        }
    }

    /**
     * Inserts the bitmap into the system gallery and returns the content URI string that
     * insertImage gives back, or null when the insert fails. The JPEG bytes compressed into the
     * stream are not used.
     */
    fun saveBitmapToGallery(inContext: Context, inImage: Bitmap): String? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        return MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", "Description")
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    /**
     * Stays empty until an avatar is chosen and is passed to add in that state.
     */
    var imagePath = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        val window = activity?.window
        if (window != null) {
            // Set after super.initView, so it follows the status bar setup that MYBaseFragment
            // runs there.
            window.statusBarColor = requireActivity().getColor(R.color.black_color)
        }

        binding.lifecycleOwner = this
        binding.ivSave.setOnClickListener {
            // Name and phone are read at the moment of the tap. ContactChangedEvent is posted
            // before the activity finishes.
            viewModel.add(binding.etName.text.toString(), binding.etPhone.text.toString(), imagePath, onSuccess = {
                ToastUtil.show(this, "添加成功")
                EventBus.getDefault().post(ContactChangedEvent())
                requireActivity().finish()
            })
        }

        binding.ivClose.setOnClickListener { requireActivity().finish() }

        binding.llAvtar.setOnClickListener {
            // Runs takePhoto at once if the camera permission is held. Otherwise the dialog's last
            // lambda calls takePhoto, and the empty lambda before it does nothing.
            val takePhotoAction: () -> Unit = {
                if (PermissionChecker.isGranted(requireContext(), Manifest.permission.CAMERA)) {
                    takePhoto(this)
                } else {
                    DialogHelper.getInstance()!!.showPermissionDialog(
                        this,
                        "相机权限说明：\n获相机限用于让用户设置头像",
                        "拍摄照片，需授权相机权限，是否同意授权？",
                        arrayOf(Manifest.permission.CAMERA).toList(),
                        {},
                        { takePhoto(this) }
                    )
                }
            }
            // Same flow as the camera action, using READ_MEDIA_IMAGES and pickImage.
            val pickImageAction: () -> Unit = {
                if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)) {
                    pickImage(this)
                } else {
                    DialogHelper.getInstance()!!.showPermissionDialog(
                        this,
                        "相机权限说明：\n获取存储权限用于让用户选择手机里的图片设置头像",
                        "选择图片，需授权存储权限，是否同意授权？",
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES).toList(),
                        {},
                        { pickImage(this) }
                    )
                }
            }
            // 选择头像来源：拍照或从相册选择
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf<CharSequence>("拍摄照片", "选择图片")) { _, which ->
                    if (which == 0) takePhotoAction() else pickImageAction()
                }
                .show()
        }

    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Starts the camera only when some activity resolves the intent; otherwise nothing
         * happens. Code 100 matches the camera branch in onActivityResult.
         */
        fun takePhoto(contactsFragment: AddContactsFragment) {
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePhotoIntent.resolveActivity(contactsFragment.requireActivity() .packageManager) != null) {
                contactsFragment.startActivityForResult(takePhotoIntent, 100)
            }
        }

        /**
         * Asks for a single image, in portrait, with images only, newest modified first.
         * capture(false) leaves out Matisse's own camera entry. The result returns under 1103.
         */
        fun pickImage(contactsFragment: AddContactsFragment){
            Matisse.from(contactsFragment)
                .choose(MimeType.ofImage())
                .capture(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .captureStrategy(CaptureStrategy(true, "com.galsavia.desktop.fileProvider"))
                .showSingleMediaType(true)
                .orderBy("date_modified DESC")
                .maxSelectable(1)
                .forResult(1103)
        }
    }

    /**
     * Returns the Koin instance, so the base class and the save button share one view model.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Replaces the AlbumFragment type check, so this screen always gets top padding equal to the
     * status bar height.
     */
    override fun usesStatusBarPadding(): Boolean = true
}
