// Stand-in for Matisse's capture settings (com.zhihu.matisse.internal.entity.CaptureStrategy), part of the small picker.
package com.zhihu.matisse.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String)
