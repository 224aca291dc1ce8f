/*
 * Wraps the string Gson reads into a product's product_key field.
 */
package co.renrorio.mckesson.data.model.shopping

@JvmInline
value class ProductKey(private val s: String)
