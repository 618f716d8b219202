/*
 * Immutable holder for one ModelOptions instance given at construction.
 */
package core.tasks;

import config.ModelOptions;

public final class ConfigHolder {
	public final ModelOptions config;

	public ConfigHolder(ModelOptions config) {
		this.config = config;
	}
}
