/*
 * Wraps a class descriptor as a no-argument function that passes it to y0_2.b on every call.
 */
package app.quanotix.support

import oe.y0_2
import org.jetbrains.kotlin.serialization.deserialization.descriptors.DeserializedClassDescriptor

class CapturedValueSupplier(private val captured: DeserializedClassDescriptor) : () -> Any? {
    override fun invoke(): Any? {
        return y0_2.b(captured)
    }
}
