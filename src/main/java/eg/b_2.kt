package eg

import dg.z0_2
import gg.h_2
import gg.i_2
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.TypeSubstitutor
import org.jetbrains.kotlin.types.Variance

/**
 * Adapts the type mapper and substitutor to the z0_2.b_2.a_2 contract; the mapper converts between
 * KotlinType and the h_2/i_2 forms.
 */
class b_2(@JvmField val typeMapper: eg.a_2, @JvmField val substitutor: TypeSubstitutor) : z0_2.b_2.a_2() {

    // Substitutes the lower bound of the given type invariantly and returns it as a simple type.
    override fun a(state: z0_2, type: h_2): i_2 =
        typeMapper.f(substitutor.safeSubstitute(typeMapper.v(type) as KotlinType, Variance.INVARIANT))!!
}
