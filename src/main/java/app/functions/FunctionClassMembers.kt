/*
 * Supplies the member functions of a function class. computeFunctions reads the descriptor's kind
 * and builds a single invoke descriptor through FunctionInvokeDescriptor.Factory, passing true for
 * suspend kinds.
 */
package app.functions

import app.storage.StorageManager
import app.descriptors.FunctionDescriptor
import app.scopes.AbstractClassScope

/**
 * Represents the contents of a (normal or suspend) function class.
 *
 * @param containingClass The function class.
 */
internal class FunctionClassMembers(
        storageManager: StorageManager,
        containingClass: FunctionClassDescriptor
) : AbstractClassScope(storageManager, containingClass) {

    override fun computeFunctions(): List<FunctionDescriptor> {
        val containingClass = containingClass as FunctionClassDescriptor

        // Kinds other than Function and SuspendFunction get no invoke member, so their list is
        // empty.
        return when (containingClass.kind) {
            FunctionClassDescriptor.Kind.Function ->
                listOf(FunctionInvokeDescriptor.Factory.create(containingClass, false))
            FunctionClassDescriptor.Kind.SuspendFunction ->
                listOf(FunctionInvokeDescriptor.Factory.create(containingClass, true))
            else -> emptyList()
        }
    }
}
