/*
 * Shows the user's photos, or their videos when the view model's mediaType is non-empty, in a
 * two-column grid fed by a MediaListViewModel that Koin builds from the fragment arguments. The
 * list loads only once media or storage permission is held, either at start or after the
 * permission dialog succeeds. The operation button starts the camera app, which writes into a
 * timestamped file exposed through a FileProvider URI; onActivityResult then refreshes the list
 * when the capture succeeds. Tapping a cell opens the file in an outside viewer through a
 * read-granted content URI. Back presses post a BackPressedEvent on EventBus and are not consumed
 * here.
 */
package com.galsavia.desktop.module.album

import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.topon.TopOnAdHelper
import com.bumptech.glide.Glide
import com.galsavia.desktop.databinding.FragmentMediaBinding
import com.galsavia.desktop.databinding.ItemMediaListBinding
import com.galsavia.desktop.module.album.viewModel.MediaListViewModel
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.util.ActionInvoker
import com.galsavia.desktop.util.DialogHelper
import com.galsavia.desktop.util.FileUtils
import app.model.BackPressedEvent
import prefs.FlagStore
import util.ToastUtil
import model.MediaItem
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker
import java.io.File
import com.welsalia.base.arch.BaseViewModel

class MediaFragment : MYBaseListFragment<FragmentMediaBinding, MediaListViewModel, MediaItem>() {
    /**
     * The fragment arguments are passed as the Koin parameter, and the mediaType read from this
     * view model decides every photo-or-video branch below.
     */
    private val viewModel by viewModel<MediaListViewModel> { parametersOf(arguments) }
    /**
     * Set just before the camera starts, so it still names the capture target when
     * onActivityResult runs; a video result refreshes the list only if videoFile is non-null.
     */
    private var photoFile: File? = null
    private var videoFile: File? = null
    /**
     * Built on the first getAdapter call; passing the fragment as listener is how cell taps reach
     * onItemClick.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<MediaItem>(
            diffCallback = diffCallback,
            listener = this@MediaFragment,
        ) {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as ItemMediaListBinding
                val item = getItem(position)
                // centerCrop fills the cell image view and trims whatever overflows its shape;
                // item.path is handed to Glide as is.
                Glide.with(requireContext()).load(item.path).centerCrop().into(binding.ivImage)
            }

            override fun getLayoutId(): Int {
                return 2131494584
            }

        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        activity?.window?.statusBarColor = requireActivity().getColor(2131034150)
        binding.lifecycleOwner = this
        // Null and empty both mean photo mode, the same test used by the operation click,
        // onItemClick and CaptureAction.
        if (viewModel.mediaType.isNullOrEmpty()) {
            binding.tvTitle.text = "我的照片"
            binding.tvOperation.text = "去拍照"
            binding.ivImage.setImageResource(2131165726)
        } else {
            binding.tvTitle.text = "我的录像"
            binding.tvOperation.text = "去录像"
            binding.ivImage.setImageResource(2131165727)
        }

        // With permission already held, the retry button is hidden and the list loads at once;
        // otherwise the button stays visible for a manual retry.
        if (PermissionChecker.isGranted(requireContext(), mediaPermissions())) {
            binding.btnPer.visibility = View.GONE
            viewModel.refresh()
        } else {
            binding.btnPer.visibility = View.VISIBLE
            binding.btnPer.setText("获取存储权限")
            //request
            val shouldReq = FlagStore.getFlag(this, "media_log")
            // A null or false flag skips the automatic prompt; the flag is cleared before asking,
            // so later visits rely on the button.
            if (shouldReq == true) {
                FlagStore.setFlag(this, "media_log", false)
                requestMediaPermission()
            }
        }

        binding.tvOperation.setOnClickListener {
            if (viewModel.mediaType.isNullOrEmpty()) {
                capturePhoto()
            } else {
                captureVideo()
            }
        }

        binding.btnPer.setOnClickListener {
            requestMediaPermission()
        }

        // The interstitial is requested on every initView call, and closing it runs
        // AdClosedCallback, which does nothing.
        TopOnAdHelper.showInterstitial(
            requireActivity(),
            "YOUR_AD_APP_ID",
            "YOUR_AD_PLACEMENT_ID",
            "ad_inter_picture",
            null,
            null,
            ActionInvoker(AdClosedCallback),
            false,
            null,
        )
    }

    /**
     * The first callback keeps the retry button visible; the second hides it and loads the list,
     * the same step as the granted branch of initView.
     */
    private fun requestMediaPermission() {
        DialogHelper.getInstance()!!.showPermissionDialog(
            this,
            "权限说明：\n获取存储权限用于让用户查看照片或视频",
            "查看照片，需授权存储权限，是否同意授权？",
            mediaPermissions(),
            { binding.btnPer.visibility = View.VISIBLE },
            {
                binding.btnPer.visibility = View.GONE
                viewModel.refresh()
            }
        )
    }

    /** READ_MEDIA_IMAGES and READ_MEDIA_VIDEO exist from API 33; below it, READ_EXTERNAL_STORAGE. */
    private fun mediaPermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    else
        arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @SuppressLint("SuspiciousIndentation")
    private fun capturePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file exists before the intent fires, so the camera writes straight into it;
        // getUriForFile throws IllegalArgumentException if the authority or the file's location
        // does not match the provider's configuration.
        photoFile = FileUtils.createTimestampedTempFile(requireContext(), ".jpg", Environment.DIRECTORY_PICTURES)
        val photoURI = FileProvider.getUriForFile(requireContext(), "com.galsavia.desktop.fileProvider", photoFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Request code 1001 is matched in onActivityResult.
        startActivityForResult(intent, 1001)
    }

    private fun captureVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoFile = FileUtils.createTimestampedTempFile(requireContext(), ".mp4", Environment.DIRECTORY_MOVIES)
        val videoURI = FileProvider.getUriForFile(requireContext(), "com.galsavia.desktop.fileProvider", videoFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI)
        // Request code 1002 is matched in onActivityResult.
        startActivityForResult(intent, 1002)
    }

    /**
     * With load-more and pull-to-refresh both off, the list changes only through the refresh calls
     * in this fragment.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE
    override fun createLayoutManager() = GridLayoutManager(context, 2)
    override fun isRefreshEnabled() = false
    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAdapter() = mAdapter
    /**
     * Returning false leaves the back press unconsumed; the event with value 3 is for whatever
     * subscribes on the default bus.
     */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(BackPressedEvent(3))
        return false
    }

    override fun onItemClick(itemView: View, view: View, item: MediaItem) {
        // An empty media type opens the photo viewer, the same test as the rest of the screen.
        if (viewModel.mediaType.isNullOrEmpty()) {
            // The tapped file must lie under a path the provider shares, or this call throws
            // before any viewer is started.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.galsavia.desktop.fileProvider",
                File(item.path)
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(photoURI, "image/*") // 设置文件类型为图片
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 授予临时读权限
            }
// 检查是否有应用可以处理该Intent
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                ToastUtil.show(this,"没有安装可以查看图片的应用")
            }
        } else {
            val videoUri = FileProvider.getUriForFile(
                requireContext(),
                "com.galsavia.desktop.fileProvider",
                File(item.path)
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(videoUri, "video/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                ToastUtil.show(this,"没有安装可以播放视频的应用")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> viewModel.refresh()
                1002 -> if (videoFile != null) viewModel.refresh()
            }
        }
    }

    object NoOpCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Used as the ad close action; invoking it has no effect.
     */
    object AdClosedCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Runs the same photo-or-video dispatch as the operation button; as a nested class it may call
     * the fragment's private members.
     */
    class CaptureAction(
        private val fragment: MediaFragment,
    ) : () -> Unit {
        override fun invoke() {
            if (fragment.viewModel.mediaType.isNullOrEmpty()) {
                fragment.capturePhoto()
            } else {
                fragment.captureVideo()
            }
        }
    }

    companion object {
        private const val ZERO_CODE = 0
    }
}
