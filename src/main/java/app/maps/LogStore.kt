package app.maps

import android.content.Context
import java.io.File

/** A task for [TaskPool]; [owner] is the pool that took it. */
abstract class PoolTask : Runnable {
    @JvmField
    var owner: Any? = null

    abstract fun runTask()

    /**
     * Every Throwable is caught and logged, so a failing task's error does not propagate out of
     * run().
     */
    override fun run() {
        try {
            runTask()
        } catch (th: Throwable) {
            FusLogger.log("TPool", "run", th)
        }
    }
}

class LogRecord(@JvmField val text: String) {
    /**
     * Each record is one line, ending in a newline.
     */
    fun toBytes() = StringCodec.toBytes(text + "\n")
}

/** Where and how one type of log is kept and sent. */
class LogConfig {
    @JvmField var storage: String? = null
    @JvmField var maxFiles = 0
    @JvmField var maxBytes = 0
    @JvmField var encoder: BaseDecoder? = null
    @JvmField var uploadStrategy: UploadStrategy? = null
    @JvmField var checker: BaseCacheChecker? = null
    @JvmField var interval = 0L
    @JvmField var key: String? = null
}

object LogConfigs {
    @JvmStatic
    fun create() = LogConfig()

    /** Type [type] of version [version] is kept in its own folder, up to [maxFiles] files of [maxBytes]. */
    @JvmStatic
    fun setup(context: Context, config: LogConfig, type: String, maxFiles: Int, maxBytes: Int, version: String) {
        // Type and version are joined with no separator, e.g. type "anr" and version "1" give
        // maps_log/anr1.
        config.storage = File(context.filesDir, "maps_log/$type$version").path
        config.maxFiles = maxFiles
        config.maxBytes = maxBytes
    }
}

object LogWriter {
    @JvmStatic
    fun write(name: String, data: ByteArray, config: LogConfig) {
        // storage must already be set by setup. mkdirs creates the folder on the first write.
        val dir = File(config.storage!!).apply { mkdirs() }
        // Data is dropped without notice when it exceeds maxBytes or the folder already holds
        // maxFiles files. The size checked is the size before encoding.
        if (data.size > config.maxBytes || (dir.list()?.size ?: 0) >= config.maxFiles) return
        // An existing file with the same name is overwritten.
        File(dir, name).writeBytes(config.encoder?.process(data) ?: data)
    }

    /** When the checks pass, each kept file goes to the strategy; a file it takes is removed. */
    @JvmStatic
    fun upload(config: LogConfig) {
        // Only a check that runs and fails stops the upload; with no checker the upload goes
        // ahead.
        if (config.checker?.check() == false) return
        // With no storage, or a folder that cannot be listed, there is nothing to send.
        val files = File(config.storage ?: return).listFiles() ?: return
        // A file is deleted only when the strategy reports it taken. With no strategy, every file
        // stays.
        for (file in files) if (config.uploadStrategy?.send(file.readBytes()) == true) file.delete()
    }
}

/** A link of the upload chain. No log server is known to the app, so the last link keeps the bytes. */
open class BaseStrategy(@JvmField val next: BaseStrategy? = null) {
    /**
     * With no next link this returns false, so the caller keeps the file.
     */
    open fun send(bytes: ByteArray): Boolean = next?.send(bytes) ?: false
}

class StrategyStep(next: BaseStrategy) : BaseStrategy(next)
class WrappedStrategy(next: StrategyStep) : BaseStrategy(next)
class ContextUploadStrategy(context: Context, next: WrappedStrategy) : BaseStrategy(next)
class UploadStrategy(next: ContextUploadStrategy) : BaseStrategy(next)

/** Sends the logs of one type when its checks pass. */
class ConfigTask(private val context: Context, private val checker: BaseCacheChecker?, private val type: String) :
    PoolTask() {
    override fun runTask() {
        val config = LogConfigs.create()
        // This uses the same folder that writes of this type at version "1" use: at most 1000
        // files of 4096000 bytes (about 3.9 MB) each.
        LogConfigs.setup(context, config, type, 1000, 4096000, "1")
        // checker may be null, in which case LogWriter.upload does not stop on the check.
        config.checker = checker
        LogWriter.upload(config)
    }
}
