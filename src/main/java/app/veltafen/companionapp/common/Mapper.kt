package app.veltafen.companionapp.common

/**
 * Variance lets Mapper<Any, String> be used where Mapper<String, Any> is expected.
 */
interface Mapper<in TSource, out TTarget> {
    fun create(source: TSource): TTarget
}
