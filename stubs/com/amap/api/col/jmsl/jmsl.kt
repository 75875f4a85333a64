// Stands in for AMap's obfuscated internals com.amap.api.col.jmsl.*: the cell records jk..jo and the shared task pool q_2.
package com.amap.api.col.jmsl

import app.maps.PoolTask
import app.maps.TaskPool

open class jk(@JvmField var c: Int)
class jl(@JvmField var k: Int, @JvmField var l: Int, c: Int) : jk(c)
class jm(@JvmField var j: Int, @JvmField var k: Int, c: Int) : jk(c)
class jn(@JvmField var j: Int, @JvmField var k: Int, c: Int) : jk(c)
class jo(@JvmField var j: Int, @JvmField var k: Int, c: Int) : jk(c)

class q_2 : TaskPool() {
    fun a(task: PoolTask) = addTask(task)

    companion object {
        @JvmField
        val d = q_2()
    }
}
