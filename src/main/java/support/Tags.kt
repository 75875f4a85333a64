package support

/** The names of the parts that have started. */
object Tags {
    @JvmField
    val names = mutableSetOf<String>()

    /**
     * Returns false when the name is already in the set; each name is kept once.
     */
    @JvmStatic
    fun register(name: String) = names.add(name)
}
