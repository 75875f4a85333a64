/*
 * Reads the device call log into display items, one per call. Each item keeps the number, a
 * formatted time, the raw duration and the numeric call type. The query asks for only these four
 * columns.
 */
package com.galsavia.desktop.module.phone.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.provider.CallLog
import com.galsavia.desktop.module.base.MYBaseListViewModel
import com.galsavia.desktop.util.FileUtils
import model.CallLogItem

class PhoneLogViewModel(app: Application) : MYBaseListViewModel<CallLogItem>(app) {
    @SuppressLint("Range")
    override fun loadItems(): ArrayList<CallLogItem>? {
        val callUri = CallLog.Calls.CONTENT_URI

        // 指定需要查询的字段
        val projection = arrayOf(CallLog.Calls.NUMBER, // 电话号码
            CallLog.Calls.DATE, // 通话时间（毫秒）
            CallLog.Calls.DURATION, // 通话时长（秒）
            CallLog.Calls.TYPE // 通话类型（呼入/呼出）
        )
        val callLogList = ArrayList<CallLogItem>()
        // 查询排序：按通话时间降序
        val cursor =
            this.context.contentResolver.query(callUri, projection, null, null, CallLog.Calls.DEFAULT_SORT_ORDER)

        // 关闭游标
        cursor?.use {
            while (it.moveToNext()) {
                val number = it.getString(it.getColumnIndex(CallLog.Calls.NUMBER))
                val date = it.getString(it.getColumnIndex(CallLog.Calls.DATE))
                // Duration stays the raw column string and, unlike the date, is not formatted.
                val duration = it.getString(it.getColumnIndex(CallLog.Calls.DURATION))
                // The type is passed on unchanged as the provider's integer code.
                val type = it.getInt(it.getColumnIndex(CallLog.Calls.TYPE))
                // 格式化通话时间
                val timeStamp = date.toLongOrNull() ?: System.currentTimeMillis() // 解析失败时使用当前时间
                val timeStr = FileUtils.formatDateTime(timeStamp)
                // 添加到列表容器
                callLogList.add(CallLogItem(
                    phone = number,
                    time = timeStr,
                    duration = duration,
                    type = type
                ))
            }
        }
        return callLogList
    }
}
