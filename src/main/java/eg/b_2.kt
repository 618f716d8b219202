/*
 * Supplies a custom supertype transform for the Kotlin type checker that runs every type it is
 * given through one fixed TypeSubstitutor.
 */
package eg

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Both fields are set once at construction and exposed as JVM fields; if the substituted type has
 * no rigid form, the !! throws a NullPointerException.
 */
class b_2(@JvmField val typeMapper: ClassicTypeSystemContext, @JvmField val substitutor: TypeSubstitutor) : TypeCheckerState.SupertypesPolicy.DoCustomTransform() {

    // Substitutes the lower bound of the given type invariantly and returns it as a simple type.
    override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): RigidTypeMarker =
        typeMapper.asRigidType(substitutor.safeSubstitute(typeMapper.lowerBoundIfFlexible(type) as KotlinType, Variance.INVARIANT))!!
}
