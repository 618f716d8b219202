/*
 * Presents a constructor call as a bound Kotlin function reference: it reports the name <init>,
 * DeserializedClassDescriptor.a_2 as owner and a JVM signature, and invoking it builds an a_2 from
 * the bound receiver and the given type refiner.
 */
package app.quanotix.support

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.serialization.deserialization.descriptors.DeserializedClassDescriptor
import org.jetbrains.kotlin.types.checker.KotlinTypeRefiner

class ClassConstructorReference(receiver: Any) : FunctionReference(1, receiver), (KotlinTypeRefiner) -> Any? {
    override fun getName(): String {
        return "<init>"
    }

    override fun getOwner(): KDeclarationContainer {
        return DeserializedClassDescriptor.a_2::class
    }

    override fun getSignature(): String {
        return "<init>(Lorg/jetbrains/kotlin/serialization/deserialization/descriptors/DeserializedClassDescriptor;Lorg/jetbrains/kotlin/types/checker/KotlinTypeRefiner;)V"
    }

    /**
     * The bound receiver must be a DeserializedClassDescriptor, or this cast throws
     * ClassCastException.
     */
    override fun invoke(p0: KotlinTypeRefiner): Any? {
        return (receiver as DeserializedClassDescriptor).a_2(p0)
    }
}
