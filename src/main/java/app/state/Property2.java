package app.state;

public
interface Property2<T>
{

	/**
	 * Access the value of the property.
	 *
	 * @return the value of the property
	 */
    T get();

	/**
	 * Mutator to change the value of the property.
	 *
	 * @param value the value to which the property should be set.
	 */
    void set(T value);

    /**
     * Unlike get and set, this has no documented contract here.
     */
    void setEnabled(boolean enabled);
}
