package co.renrorio.mckesson.data.model.shopping

/**
 * Wraps a count; intValue() is how callers read it.
 */
@JvmInline
value class ProductQuantity(private val i: Int) {

    fun intValue(): Int {
        return i
    }

    // The original toString() won't return the value
    override fun toString(): String {
        return i.toString()
    }

}
