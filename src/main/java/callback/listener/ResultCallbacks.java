/*
 * Declares callbacks that take write batches, tree nodes and node paths: running a callable,
 * applying, storing and saving batches and overwrites, waiting on a number, and updating a query's
 * cache.
 */
package callback.listener;

import view.QuerySpecification;

import snapshot.TreeNode;

import java.util.concurrent.Callable;

import database.NodePath;
import database.WriteBatch;

public interface ResultCallbacks {
	public abstract <T> T runCallable(Callable<T> callable);

	void applyBatch(WriteBatch arg1, NodePath arg2);

	void waitFor(long arg1);

	void storeBatch(WriteBatch arg1, NodePath arg2);

	void saveOverwrite(NodePath arg1, TreeNode arg2, long arg3);

	void saveMerge(long arg1, WriteBatch arg3, NodePath arg4);

	void applyOverwrite(NodePath arg1, TreeNode arg2);

	void updateQueryCache(QuerySpecification arg1, TreeNode arg2);
}
