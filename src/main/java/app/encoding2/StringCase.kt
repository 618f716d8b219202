/*
 * Collects unrelated static helpers in a companion object, plus one override of ra.g_2. Several
 * helpers lazily create shared objects in static fields, each guarded by a lock on a class object.
 * mapType recursively converts a type to a JVM type, rewriting suspend function, alias, projected
 * and array types before recursing, and relies on computeClassName for class names. Bitmap work
 * flows from loadScaledBitmap to scaleToMaxSize, and from encodeBitmap through scaleToMaxSize to
 * JPEG and Base64, so a bitmap passed in may end up recycled. The rest are small stateless char,
 * string and flag helpers.
 */
package app.encoding2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.HashSet
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

class StringCase : ra.g_2 {
    companion object {
        /**
         * Created lazily by lookup under the StringCase class lock; stays null until the first
         * lookup call.
         */
        @JvmField
        var cache: p8.y_2<BindingKey, Object>? = null

        @JvmField
        var holder: w8.a_2? = null

        @JvmField
        val instance = StringCase()

        /**
         * Holds the StringCase class lock for both the lazy creation and the read, so concurrent
         * first callers share one cache. The result of b is cast to the non-null
         * RepaymentBindingBase type, so a null or differently typed result throws instead of
         * returning.
         */
        @JvmStatic
        fun lookup(key: BindingKey): RepaymentBindingBase {
            synchronized(StringCase::class.java) {
                if (cache == null) {
                    cache = p8.y_2(2)
                }
                return cache!!.b(key) as RepaymentBindingBase
            }
        }

        /**
         * Builds a slash-and-dollar separated class name by walking up the containers. A
         * package-level class gives the package name, passed to ng.j_2.O with '.' and '/', then
         * '/' and the simple name, or the simple name alone when fqName.d() holds. A nested class
         * recurses on its container and appends '$' plus its own simple name, so Inner inside
         * Outer ends in "Outer$Inner". Any other container kind throws IllegalArgumentException.
         */
        @JvmStatic
        fun computeClassName(klass: oe.e_2, typeMappingConfiguration: ff.x_2): String {
            typeMappingConfiguration.b(klass)
            val container = klass.c_5()
            // A null name, or one for which g holds, is replaced by mf.h_2.c.
            val name = klass.getName()?.takeUnless { it.g } ?: mf.h_2.c
            val simpleName = name.c()
            return when (container) {
                is oe.f0_2 -> {
                    val fqName = container.e()
                    if (fqName.d()) simpleName else ng.j_2.O(fqName.b(), '.', '/') + "/" + simpleName
                }
                is oe.e_2 -> {
                    typeMappingConfiguration.a(container)
                    "${computeClassName(container, typeMappingConfiguration)}\$$simpleName"
                }
                else -> throw IllegalArgumentException("Unexpected container: $container for $klass")
            }
        }

        /**
         * Drops every entry whose value is null, so {a=1, b=null} gives {a=1}; an empty or
         * all-null map gives an empty map. toMap on a list of pairs keeps the original entry
         * order.
         */
        @JvmStatic
        fun <K, V> filterNonNullValues(map: Map<K, V?>): Map<K, V> {
            val pairs = map.entries
                .mapNotNull { (key, value) -> value?.let { key to it } }
            return pairs.toMap()
        }

        /**
         * Only forwards to the dg.z0_2 constructor; the defaults let callers pass just
         * errorTypeEqualsToNothing.
         */
        @JvmStatic
        fun createTypeCheckerState(
            errorTypeEqualsToNothing: Boolean,
            stubTypeEqualsToAnything: Boolean = true,
            typeSystemContext: dg.u_2 = dg.u_2.a,
            kotlinTypePreparator: eg.d_2 = eg.d_2.a_2.g,
            kotlinTypeRefiner: eg.e_2 = eg.e_2.a_2.g
        ): dg.z0_2 = dg.z0_2(
            errorTypeEqualsToNothing,
            stubTypeEqualsToAnything,
            typeSystemContext,
            kotlinTypePreparator,
            kotlinTypeRefiner
        )

        /**
         * Pairs the source class's y() entries, via m(), with the target's y() entries wrapped by
         * hg.c_2.a, position by position.
         */
        @JvmStatic
        fun createTypeSubstitutor(
            sourceClass: oe.e_2,
            targetClass: re.b_2
        ): dg.b1_2 {
            sourceClass.y().size
            targetClass.y().size

            val sourceConstructors = sourceClass.y().map { it.m() }
            val targetProjections = targetClass.y().map { hg.c_2.a(it.q()) }
            // zip stops at the shorter list, so surplus entries on either side stay unmapped; if
            // two keys are equal, toMap keeps the later pairing.
            val mapping = sourceConstructors
                .zip(targetProjections)
                .toMap()

            return dg.b1_2(mapping, false)
        }

        /**
         * Checks the static field once without the lock, then again while holding it, so only the
         * first of several racing callers constructs the object and later calls skip locking.
         */
        @JvmStatic
        fun getPrimaryHelper(): x.a_2 {
            if (x.a_2.f == null) {
                synchronized(x.a_2::class.java) {
                    if (x.a_2.f == null) {
                        x.a_2.f = x.a_2()
                    }
                }
            }
            return x.a_2.f
        }

        /**
         * Decodes in two passes over two freshly opened streams: the first reads only bounds, the
         * second decodes with a sample size. E.g. a 9000 by 6000 image gives round(2.15)=2 and
         * round(1.43)=1, so the sample is 2, and scaleToMaxSize then shrinks the roughly 4500 by
         * 3000 result to 4192 on its longer side. Returns null when the second stream cannot be
         * opened or decoding fails.
         */
        @JvmStatic
        fun loadScaledBitmap(context: Context, uri: Uri): Bitmap? {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // If this stream is null nothing is decoded, the bounds stay unread and scale falls
            // back to 1.
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }

            val maxDim = 4192
            // roundToInt gives 1 for sizes under 1.5 times maxDim, e.g. 5000 / 4192 rounds to 1;
            // the later scaleToMaxSize call covers that gap.
            val scale = when {
                options.outHeight > maxDim || options.outWidth > maxDim ->
                    maxOf(
                        (options.outHeight / maxDim.toFloat()).roundToInt(),
                        (options.outWidth / maxDim.toFloat()).roundToInt()
                    )
                else -> 1
            }

            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = scale
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            return context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, decodeOptions)
            }?.let { scaleToMaxSize(it) }
        }

        /**
         * Shrinks proportionally so the longer side becomes maxDim. E.g. 4500 by 3000 gives scale
         * 4192/4500 ≈ 0.9316 and a 4192 by 2794 bitmap, the fractions truncated by toInt. Bitmaps
         * within the limit are returned unchanged.
         */
        @JvmStatic
        fun scaleToMaxSize(bitmap: Bitmap): Bitmap {
            val maxDim = 4192
            if (bitmap.width > maxDim || bitmap.height > maxDim) {
                val scale = maxDim.toDouble() / max(bitmap.width, bitmap.height)
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt(),
                    true
                )

                // When a new bitmap was created the input is recycled, so callers must use only
                // the returned bitmap afterwards.
                return if (bitmap !== scaledBitmap) {
                    bitmap.recycle()
                    scaledBitmap
                } else {
                    bitmap
                }
            }
            return bitmap
        }

        /**
         * Returns null for an already recycled bitmap; otherwise the input may be recycled by
         * scaleToMaxSize, so the caller should not reuse it. Encodes as JPEG at quality 80, and
         * Base64.DEFAULT wraps the text with line breaks.
         */
        @JvmStatic
        fun encodeBitmap(bitmap: Bitmap): String? {
            if (bitmap.isRecycled) return null

            val scaledBitmap = scaleToMaxSize(bitmap)
            return ByteArrayOutputStream().use { outputStream ->
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            }
        }

        /**
         * Maps a type to a JVM type, reporting each result from the builtin and plain class paths
         * to writeGenericType.h. Suspend function types, aliases, projected classes and array
         * elements are rewritten and handled by recursion, so each recursive call must reach one
         * of the returning branches.
         */
        @JvmStatic
        fun mapType(
            kotlinType: dg.c0_2,
            typeMappingMode: ff.z_2,
            writeGenericType: yd.q_2
        ): Any {
            val factory = ff.o_2.a
            val configuration = ff.y_2.a

            // A suspend function type is rebuilt by createFunctionType from the same annotations,
            // receiver and context receivers, with allArguments formed by pd.v_2.d0 from
            // parameterTypes and a type built on continuationConstructor whose sole argument is
            // the original return type. b1_3(V0()) carries the original V0 flag onto the rebuilt
            // type before recursing.
            if (FunctionTypes.isSuspendFunctionType(kotlinType)) {
                FunctionTypes.isSuspendFunctionType(kotlinType)
                val builtIns = hg.c_2.e(kotlinType)
                val annotations = kotlinType.getAnnotations()
                val receiverType = FunctionTypes.getReceiverType(kotlinType)
                val contextReceivers = FunctionTypes.getContextReceiverTypes(kotlinType)
                val parameterTypes = FunctionTypes.getValueParameterTypes(kotlinType).map { it.b() }
                val attributes = dg.y0_2.h
                val continuationConstructor = le.o_2.a.m()
                FunctionTypes.checkFunctionType(kotlinType)
                val returnType = pd.v_2.U(kotlinType.S0()).b()
                val allArguments = pd.v_2.d0(
                    dg.d0_2.f(
                        attributes,
                        continuationConstructor,
                        listOf(hg.c_2.a(returnType)),
                        false,
                        null
                    ),
                    parameterTypes
                )
                val nullableAny = hg.c_2.e(kotlinType).p()
                return mapType(
                    FunctionTypes.createFunctionType(
                        builtIns,
                        annotations,
                        receiverType,
                        contextReceivers,
                        allArguments,
                        nullableAny,
                        false
                    ).b1_3(kotlinType.V0()),
                    typeMappingMode,
                    writeGenericType
                )
            }

            // Builtins are tried first; builtinType stays null when the constructor is none of the
            // handled builtins, sending control to the descriptor-based branch below.
            val typeConstructor = eg.a_2.a_3.l0(dg.u_2.a, kotlinType)
            var builtinType: ff.n_2? = null
            if (eg.a_2.a_3.H(typeConstructor)) {
                val primitiveType = eg.a_2.a_3.u(typeConstructor)
                if (primitiveType != null) {
                    val primitive = factory.c(primitiveType)
                    builtinType = primitive
                    // The primitive is replaced by its wrapper class when R holds or D matches
                    // we.d0_2.p.
                    val isNullable = eg.a_2.a_3.R(kotlinType) ||
                            eg.a_2.a_3.D(kotlinType, we.d0_2.p)
                    if (isNullable) {
                        val jvmPrimitiveType = primitive.i
                        if (jvmPrimitiveType != null) {
                            builtinType = ff.n_2.b_2(uf.b_2.c(jvmPrimitiveType.getWrapperFqName()).e())
                        }
                    }
                } else {
                    val primitiveArrayType = eg.a_2.a_3.t(typeConstructor)
                    if (primitiveArrayType != null) {
                        // A primitive array maps to "[" followed by the element descriptor, the
                        // JVM array form.
                        builtinType = ff.o_2.a("[" + uf.c_2.get(primitiveArrayType).getDesc())
                    } else if (eg.a_2.a_3.X(typeConstructor)) {
                        val classId = ne.c_2.g(eg.a_2.a_3.q(typeConstructor))
                        if (classId != null) {
                            // Class ids listed in ne.c_2.n are skipped unless typeMappingMode.g is
                            // set; skipped types fall through to the descriptor branch.
                            val skipped = !typeMappingMode.g && ne.c_2.n.any { it.a == classId }
                            if (!skipped) {
                                builtinType = factory.b(uf.b_2.b(classId).e())
                            }
                        }
                    }
                }
            }

            if (builtinType != null) {
                // Mode flag a forces a primitive result to its wrapper, even when the type checks
                // above did not.
                if (typeMappingMode.a && builtinType is ff.n_2.c_2) {
                    val jvmPrimitiveType = builtinType.i
                    if (jvmPrimitiveType != null) {
                        builtinType = ff.n_2.b_2(uf.b_2.c(jvmPrimitiveType.getWrapperFqName()).e())
                    }
                }
                writeGenericType.h(kotlinType, builtinType, typeMappingMode)
                return builtinType
            }

            return when (val descriptor = kotlinType.U0()) {
                is dg.a0_2 -> {
                    val alternative = descriptor.a
                    if (alternative == null) {
                        // c() is not expected to return normally here
                        configuration.c(descriptor.b)
                        throw NullPointerException()
                    }
                    mapType(hg.c_2.k(alternative), typeMappingMode, writeGenericType)
                }
                else -> {
                    // A type constructor without a class-like descriptor cannot be mapped and
                    // throws.
                    val classDescriptor = descriptor.w()
                        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")

                    when {
                        fg.k_2.f(classDescriptor) -> {
                            val errorType = factory.b("error/NonExistentClass")
                            classDescriptor as oe.e_2
                            errorType
                        }
                        classDescriptor is oe.e_2 && le.j_2.z(kotlinType) -> {
                            // Arrays need exactly one argument. Elements with IN_VARIANCE map to
                            // java/lang/Object; others recurse with the current mode when flag c
                            // is set, else with i for INVARIANT or f otherwise, falling back to
                            // the current mode when that field is null.
                            if (kotlinType.S0().size != 1) {
                                throw UnsupportedOperationException("arrays must have one type argument")
                            }
                            val arrayElementType = kotlinType.S0()[0]
                            val elementType = arrayElementType.b()

                            val arg = when (arrayElementType.a()) {
                                dg.r1.IN_VARIANCE -> factory.b("java/lang/Object")
                                else -> {
                                    val correspondingMode = if (typeMappingMode.c) {
                                        typeMappingMode
                                    } else {
                                        when (arrayElementType.a()) {
                                            dg.r1.IN_VARIANCE -> typeMappingMode.h ?: typeMappingMode
                                            dg.r1.INVARIANT -> typeMappingMode.i ?: typeMappingMode
                                            else -> typeMappingMode.f ?: typeMappingMode
                                        }
                                    }
                                    mapType(elementType, correspondingMode, writeGenericType)
                                }
                            }
                            ff.o_2.a("[${factory.f(arg)}")
                        }
                        classDescriptor is oe.e_2 -> {
                            // Projection is attempted only when pf.h_2.b holds and mode flag b is
                            // clear; the recursive call sets b to true, so the projected type is
                            // not projected again and the recursion ends.
                            val projection = (pf.h_2.b(classDescriptor) && !typeMappingMode.b)
                                .let { if (it) td.f_2.g(kotlinType, HashSet()) as dg.c0_2? else null }

                            if (projection != null) {
                                // Copies a and c through i unchanged and sets the second flag to
                                // true.
                                val newMode = ff.z_2(
                                    typeMappingMode.a,
                                    true,
                                    typeMappingMode.c,
                                    typeMappingMode.d,
                                    typeMappingMode.e,
                                    typeMappingMode.f,
                                    typeMappingMode.g,
                                    typeMappingMode.h,
                                    typeMappingMode.i
                                )
                                mapType(projection, newMode, writeGenericType)
                            } else {
                                // With flag c set and le.j_2.c matching le.n_2.a_2.P, factory.d()
                                // replaces the computed class name.
                                val internalName = if (typeMappingMode.c &&
                                    le.j_2.c(classDescriptor, le.n_2.a_2.P)
                                ) {
                                    factory.d()
                                } else {
                                    classDescriptor.a()
                                    // An enum entry is named after its containing class, which
                                    // must be an oe.e_2 or the cast throws.
                                    val topClass = if (classDescriptor.p() == oe.f_2.ENUM_ENTRY) {
                                        classDescriptor.c_5() as oe.e_2
                                    } else {
                                        classDescriptor
                                    }.a()

                                    factory.b(
                                        computeClassName(
                                            topClass,
                                            configuration
                                        )
                                    )
                                }
                                writeGenericType.h(kotlinType, internalName, typeMappingMode)
                                internalName
                            }
                        }
                        classDescriptor is oe.x0_2 -> {
                            val expandedType = hg.c_2.f(classDescriptor)
                            // Aliases expand and recurse; when V0 holds on this use, hg.c_2.i is
                            // applied to the expanded type so the flag is kept. The recursion
                            // reports to kg.b_2.b.g instead of the caller's writeGenericType.
                            if (kotlinType.V0()) {
                                mapType(hg.c_2.i(expandedType), typeMappingMode, kg.b_2.b.g)
                            } else {
                                mapType(expandedType, typeMappingMode, kg.b_2.b.g)
                            }
                        }
                        // Only with mode flag j is an oe.w0_2 descriptor replaced by E0() and
                        // mapped; otherwise it reaches the final throw.
                        classDescriptor is oe.w0_2 && typeMappingMode.j -> {
                            mapType(
                                classDescriptor.E0(),
                                typeMappingMode,
                                writeGenericType
                            )
                        }
                        else -> throw UnsupportedOperationException("Unknown type $kotlinType")
                    }
                }
            }
        }

        /**
         * Always passes false as the third constructor argument.
         */
        @JvmStatic
        fun createAnnotations(context: q8.i8_2, annotationsOwner: df.d_2): ze.e_2 {
            return ze.e_2(context, annotationsOwner, false)
        }

        @JvmStatic
        fun getSecondaryHelper(): x.d_2 {
            if (x.d_2.g == null) {
                synchronized(x.d_2::class.java) {
                    if (x.d_2.g == null) {
                        x.d_2.g = x.d_2()
                    }
                }
            }
            return x.d_2.g
        }

        @JvmStatic
        fun getTertiaryHelper(): x.e_2 {
            if (x.e_2.g == null) {
                synchronized(x.e_2::class.java) {
                    if (x.e_2.g == null) {
                        x.e_2.g = x.e_2()
                    }
                }
            }
            return x.e_2.g
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive, else require throws IllegalArgumentException; e.g.
            // 37 fails.
            require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            // isSpaceChar adds characters isWhitespace leaves out, such as the no-break space
            // U+00A0, while isWhitespace adds control characters like tab and newline.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun getMainLooperDispatcher(): x.b_2 {
            if (x.f_2.a == null) {
                synchronized(x.f_2::class.java) {
                    if (x.f_2.a == null) {
                        // The handler posts work to the main thread's looper, whichever thread
                        // creates it first.
                        x.f_2.a = x.b_2(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return x.f_2.a
        }

        /**
         * Equal chars match regardless of ignoreCase. The second check catches pairs whose
         * uppercase forms differ but whose lowercase forms agree: the Kelvin sign U+212A
         * uppercases to itself yet lowercases to 'k', as does 'K'.
         */
        @JvmStatic
        fun equalsCharIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char1 == char2) return true
            if (!ignoreCase) return false
            val upperChar1 = char1.uppercaseChar()
            val upperChar2 = char2.uppercaseChar()
            return upperChar1 == upperChar2 ||
                    upperChar1.lowercaseChar() == upperChar2.lowercaseChar()
        }

        /**
         * Title-cases one character for the locale. A multi-character uppercase keeps its first
         * char and lowercases the rest, so 'ß' becomes "Ss", while 'ŉ' keeps its whole uppercase
         * form. If the locale gives a different single char than Locale.ROOT, as 'i' does in
         * Turkish, that wins; otherwise Character.toTitleCase is used, so 'ǆ' gives 'ǅ'.
         */
        @JvmStatic
        fun capitalizeChar(c: Char, locale: Locale): String {
            val uppercase = c.toString().uppercase(locale)
            return if (uppercase.length > 1) {
                if (c == 'ŉ') uppercase
                else uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
            } else {
                val result = c.toString().uppercase(Locale.ROOT)
                if (uppercase != result) uppercase
                else Character.toTitleCase(c).toString()
            }
        }

        /**
         * Builds a path starting with "$" from the first depth slots of the arrays, which must
         * each hold at least depth entries. Kinds 1 and 2 add an index in brackets, kinds 3 to 5
         * add '.' and the name if non-null, and any other kind adds nothing. E.g. depth 2, kinds
         * [1, 3], indices [0, 0], names [null, "id"] gives "$[0].id".
         */
        @JvmStatic
        fun buildPath(depth: Int, kinds: IntArray, indices: IntArray, names: Array<String?>): String {
            val builder = StringBuilder("$")
            for (i in 0 until depth) {
                when (kinds[i]) {
                    1, 2 -> builder.append('[').append(indices[i]).append(']')
                    3, 4, 5 -> builder.append('.').also { names[i]?.let { builder.append(it) } }
                }
            }
            return builder.toString()
        }

        /**
         * Only the low eight bits count. 1 and 2 pass through and everything else becomes 1, e.g.
         * 258 masks to 2 and is kept, while 3 becomes 1. A warning is logged only for a non-zero
         * invalid value when reset is true; 0 maps to 1 silently.
         */
        @JvmStatic
        fun normalizePersistenceFlag(flag: Int, reset: Boolean): Int {
            val normalizedFlag = flag and 255
            return when (normalizedFlag) {
                1, 2 -> normalizedFlag
                else -> {
                    if (normalizedFlag != 0 && reset) {
                        cd.a_2.c("AppCenter", "Invalid value=$normalizedFlag for persistence flag, using NORMAL as a default.")
                    }
                    1
                }
            }
        }
    }

    /**
     * Requests zb.g_2 from the container before building a new xb.a_2, which is returned; the
     * looked-up value itself is not kept.
     */
    override fun c(container: ra.u_2): Any {
        container.a(zb.g_2::class.java)
        return xb.a_2()
    }
}
