package co.renrorio.mckesson.data.model.shopping

/**
 * Wraps the pharmacy's product id; toString() gives the bare string.
 */
@JvmInline
value class PharmacyProductId(private val s: String) {

    // The original toString() won't return the value
    override fun toString(): String {
        return s
    }

}
