/*
 * Abstract TaskRunner whose subclasses parse InputData into a list or fail with
 * ProcessingException.
 */
package core.tasks;

import errors.ProcessingException;

import input.InputData;

import java.util.List;

public abstract class TaskOperation<T, S> extends TaskRunner {

	public abstract List parse(InputData arg1) throws ProcessingException;
}
