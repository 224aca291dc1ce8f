package co.renrorio.mckesson.data.model.shopping

/**
 * A product with no quantity associated with it.
 */
@JvmInline
value class RequestedProduct(private val s: String) {

    // The default toString() would wrap the value in the class name
    override fun toString(): String {
        // Equality follows the text, so identical requests match each other in lists.
        return s
    }

}
