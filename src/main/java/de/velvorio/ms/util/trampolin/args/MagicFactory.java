/*
 * ViewModelProvider.Factory that builds TrampolinViewModel subclasses by reflection, passing a
 * toothpick Scope and values read from a Bundle. create checks the type, and createViewModel then
 * prefers a public (Scope, NavArgs) constructor whose second argument comes from the NavArgs
 * class's static fromBundle. Otherwise it uses the first public constructor that starts with Scope
 * and fills every later parameter from its type and its Bundled* annotation key. An unmatched
 * type, a missing annotation or a null bundle gives null for that argument. Exceptions thrown
 * inside a constructor surface as themselves, and checked ones are wrapped.
 */
package de.velvorio.ms.util.trampolin.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgs;

import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import toothpick.Scope;

public class MagicFactory implements ViewModelProvider.Factory {

	/**
	 * May be null; every parse helper checks it and then yields null.
	 */
	private final Bundle bundle;
	private final Scope scope;

	public MagicFactory(Scope scope, Bundle bundle) {
		this.scope = scope;
		this.bundle = bundle;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> model) {
		// Rejects other ViewModel types before any reflection runs.
		if (!TrampolinViewModel.class.isAssignableFrom(model)) {
			throw new IllegalArgumentException("The model " + model.getSimpleName() + " must be a TrampolinViewModel");
		}
		try {
			return createViewModel(model);
		} catch (Throwable e) {
			// Unchecked exceptions pass through unchanged, while checked exceptions and Errors are
			// wrapped in a RuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private <T extends ViewModel> T createViewModel(Class<T> model) throws Throwable {
		// The NavArgs path is tried first, so a model with both kinds of constructor is always
		// built from NavArgs.
		Constructor<T> navArgsConstructor = findConstructorWithScopeAndNavArgs(model);
		if (navArgsConstructor != null) {
			T viewModel = createViewModelWithNavArgs(navArgsConstructor);
			// Null means fromBundle was not found or the constructor could not be invoked.
			if (viewModel == null) {
				throw new IllegalArgumentException("The model " + model.getSimpleName() + " does not have a matching nav-args constructor");
			}
			return viewModel;
		} else {
			// Class.getConstructors returns constructors in no fixed order, so if a model has
			// several public Scope-first constructors, which one is used is not fixed.
			Constructor<T> constructor = findConstructorWithScopeAndParameters(model);
			if (constructor != null) {
				Object[] parameters = parseParameters(constructor);
				try {
					return constructor.newInstance(parameters);

				} catch (InstantiationException e) {
					throw new RuntimeException(e);

				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);

				} catch (InvocationTargetException e) {
					// Rethrows the exception the constructor itself threw, so create sees the real
					// cause.
					if (e.getTargetException() == null) {
						throw new RuntimeException("Unkown error", e);
					} else {
						throw e.getTargetException();
					}
				}
			} else {
				throw new IllegalArgumentException("The model " + model.getSimpleName() + " does not have a matching constructor");
			}
		}
	}

	/**
	 * Find the constructor with first param {@link Scope} and the second a {@link NavArgs}
	 *
	 * @param model Model from which constructor should be
	 * @param <T>   The type
	 * @return Constructor
	 */
	private <T extends ViewModel> Constructor<T> findConstructorWithScopeAndNavArgs(Class<T> model) {

		// Only public constructors are visible here.
		for (Constructor<?> constructor : model.getConstructors()) {
			try {
				// Needs exactly two parameters; (Scope, NavArgs, int) is skipped and left to the
				// parameter path.
				if (constructor.getParameterTypes().length == 2) {
					if (Scope.class.isAssignableFrom(constructor.getParameterTypes()[0])
						&& NavArgs.class.isAssignableFrom(constructor.getParameterTypes()[1])) {
						//noinspection unchecked
						return (Constructor<T>) constructor;
					}
				}
			} catch (NoClassDefFoundError ignored) {
				// Skip constructors whose parameter types cannot be loaded
			}
		}
		// Null makes createViewModel fall back to annotated parameters.
		return null;
	}

	/**
	 * Tries to create a ViewModel using Scope and NavArgs
	 *
	 * @param constructor The constructor
	 * @param <T>         The Type
	 * @return The created ViewModel or null if it could not be created
	 */
	private <T extends ViewModel> T createViewModelWithNavArgs(Constructor<T> constructor) {
		try {
			// fromBundle is looked up as a static method declared on the NavArgs class itself,
			// hence invoke(null, ...). If fromBundle or the constructor throws, for example on a
			// missing required argument, that exception is passed on to the caller.
			Object args = constructor.getParameterTypes()[1]
				.getDeclaredMethod("fromBundle", Bundle.class)
				.invoke(null, bundle);
			//noinspection unchecked
			return constructor.newInstance(scope, args);

		} catch (InvocationTargetException e) {
			// Unwraps errors from fromBundle or the constructor: runtime exceptions and Errors are
			// rethrown as they are, and checked causes are wrapped.
			Throwable cause = e.getTargetException();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);

		} catch (NoSuchMethodException
			| IllegalAccessException
			| InstantiationException e) {

			// Reflection failures give null, which createViewModel turns into a "no matching
			// nav-args constructor" error.
			return null;
		}
	}

	/**
	 * "Magically" parses parameters from their Bundled* annotations
	 *
	 * @param constructor the constructor from which parameters should be parsed
	 * @return An array with parsed parameters
	 */
	private Object[] parseParameters(Constructor<?> constructor) {
		// The array is sized to the constructor, which has at least one parameter, the Scope,
		// because findConstructorWithScopeAndParameters only returns such constructors.
		Object[] params = new Object[constructor.getParameterTypes().length];
		// Set scope always to index 0
		params[0] = scope;

		// Starts at index 1, since index 0 is the scope. For (Scope, @BundledInt int, String),
		// this gives [scope, int from bundle, null], because the String has no BundledString
		// annotation.
		for (int i = 1; i < constructor.getParameterTypes().length; i++) {
			// A null here for a primitive parameter, from a missing annotation or a null bundle,
			// makes constructor.newInstance throw IllegalArgumentException.
			params[i] = parseParameter(constructor.getParameterTypes()[i], constructor.getParameterAnnotations()[i]);
		}

		return params;
	}

	private Object parseParameter(Class<?> parameter, Annotation[] annotations) {
		// Each check accepts the primitive and its boxed class. Order matters: an enum that
		// implements Parcelable matches the Enum branch before Parcelable.
		if (is(parameter, Boolean.TYPE, Boolean.class)) {
			return parseBoolean(getAnnotation(annotations, BundledBoolean.class));

		} else if (is(parameter, Integer.TYPE, Integer.class)) {
			return parseInt(getAnnotation(annotations, BundledInt.class));

		} else if (is(parameter, Long.TYPE, Long.class)) {
			return parseLong(getAnnotation(annotations, BundledLong.class));

		} else if (is(parameter, Float.TYPE, Float.class)) {
			return parseFloat(getAnnotation(annotations, BundledFloat.class));

		} else if (is(parameter, Double.TYPE, Double.class)) {
			return parseDouble(getAnnotation(annotations, BundledDouble.class));

		} else if (is(parameter, String.class)) {
			return parseString(getAnnotation(annotations, BundledString.class));

		} else if (is(parameter, Enum.class)) {
			return parseEnum((Class<? extends Enum>) parameter, getAnnotation(annotations, BundledEnum.class));

		} else if (is(parameter, Parcelable.class)) {
			return parseParcelable(getAnnotation(annotations, BundledParcelable.class));

		} else if (is(parameter, ArrayList.class)) {
			// An ArrayList's element type is erased at runtime, so the annotation picks how to
			// read it; with more than one annotation, the string, integer and Parcelable readers
			// are tried in that order.
			BundledStringList stringList = getAnnotation(annotations, BundledStringList.class);
			BundledIntegerList integerList = getAnnotation(annotations, BundledIntegerList.class);
			BundledParcelableList parcelableList = getAnnotation(annotations, BundledParcelableList.class);

			if (stringList != null) {
				return parseStringList(stringList);

			} else if (integerList != null) {
				return parseIntegerList(integerList);

			} else if (parcelableList != null) {
				return parseParcelableList(parcelableList);
			}

		} else if (is(parameter, float[].class)) {
			return parseFloatArray(getAnnotation(annotations, BundledFloatArray.class));

		} else if (is(parameter, int[].class)) {
			return parseIntArray(getAnnotation(annotations, BundledIntArray.class));

		} else if (is(parameter, long[].class)) {
			return parseLongArray(getAnnotation(annotations, BundledLongArray.class));

		} else if (is(parameter, String[].class)) {
			return parseStringArray(getAnnotation(annotations, BundledStringArray.class));

		} else if (is(parameter, boolean[].class)) {
			return parseBooleanArray(getAnnotation(annotations, BundledBooleanArray.class));

		} else if (is(parameter, double[].class)) {
			return parseDoubleArray(getAnnotation(annotations, BundledDoubleArray.class));

		} else if (is(parameter, Parcelable[].class)) {
			return parseParcelableArray(getAnnotation(annotations, BundledParcelableArray.class));
		}
		// Reached by unsupported types and by an ArrayList with none of the three list
		// annotations.
		return null;
	}

	/**
	 * The scalar and String readers fall back to the annotation's defaultValue when the key is
	 * absent.
	 */
	private Object parseBoolean(BundledBoolean annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getBoolean(annotation.key(), annotation.defaultValue());
		}
		return null;
	}

	private Object parseInt(BundledInt annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getInt(annotation.key(), annotation.defaultValue());
		}
		return null;
	}

	private Object parseLong(BundledLong annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getLong(annotation.key(), annotation.defaultValue());
		}
		return null;
	}

	private Object parseFloat(BundledFloat annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getFloat(annotation.key(), annotation.defaultValue());
		}
		return null;
	}

	private Object parseDouble(BundledDouble annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getDouble(annotation.key(), annotation.defaultValue());
		}
		return null;
	}

	private Object parseString(BundledString annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getString(annotation.key(), annotation.defaultValue());
		}
		return null;
	}

	/**
	 * The list, array and Parcelable readers have no default and return null when the key is
	 * absent.
	 */
	private Object parseStringList(BundledStringList annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getStringArrayList(annotation.key());
		}
		return null;
	}

	private Object parseIntegerList(BundledIntegerList annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getIntegerArrayList(annotation.key());
		}
		return null;
	}

	private Object parseParcelableList(BundledParcelableList annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getParcelableArrayList(annotation.key());
		}
		return null;
	}

	private Object parseFloatArray(BundledFloatArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getFloatArray(annotation.key());
		}
		return null;
	}

	private Object parseIntArray(BundledIntArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getIntArray(annotation.key());
		}
		return null;
	}

	private Object parseLongArray(BundledLongArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getLongArray(annotation.key());
		}
		return null;
	}

	private Object parseStringArray(BundledStringArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getStringArray(annotation.key());
		}
		return null;
	}

	private Object parseBooleanArray(BundledBooleanArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getBooleanArray(annotation.key());
		}
		return null;
	}

	private Object parseDoubleArray(BundledDoubleArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getDoubleArray(annotation.key());
		}
		return null;
	}

	private Object parseParcelableArray(BundledParcelableArray annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getParcelableArray(annotation.key());
		}
		return null;
	}

	/**
	 * Every failure here ends as null: an unknown name makes Enum.valueOf throw
	 * IllegalArgumentException, which is caught.
	 */
	private Object parseEnum(Class<? extends Enum> parameter, BundledEnum annotation) {
		Object enumeration = null;
		try {
			// With a bundle but no annotation, annotation.key() throws NullPointerException, which
			// is caught, so the result is null.
			String name = bundle == null ? null : bundle.getString(annotation.key(), annotation.defaultValue());
			if (name == null) {
				return null;
			}
			if (annotation != null) {
				// The stored string must equal a constant's name(), which is what BundleBuilder
				// writes, so an enum stored as "RED" reads back as RED.
				enumeration = Enum.valueOf(parameter, name);
			}
		} catch (NullPointerException | IllegalArgumentException e) {
			// Do nothing
		}
		return enumeration;
	}

	private Object parseParcelable(BundledParcelable annotation) {
		if (annotation != null && bundle != null) {
			return bundle.getParcelable(annotation.key());
		}
		return null;
	}

	/**
	 * Gets the annotation of the passed one of the array of annotations
	 *
	 * @param annotations Array of annotations
	 * @param t           Annotation which should be found
	 * @param <T>         The annotation type
	 * @return Found annotation or null
	 */
	private <T extends Annotation> T getAnnotation(Annotation[] annotations, Class<T> t) {
		// Returns the first annotation of the requested type.
		for (Annotation annotation : annotations) {
			if (t.isInstance(annotation)) {
				//noinspection unchecked
				return (T) annotation;
			}
		}
		return null;
	}

	/**
	 * Checks if the passed value is one of the possibilities
	 *
	 * @param value           The value
	 * @param possibilities   The possibilities
	 * @return Is the one of the possibilities?
	 */
	private boolean is(Class<?> value, Class<?>... possibilities) {
		// Tests whether value can be assigned to a possibility, so is(MyEnum.class, Enum.class) is
		// true. is(int.class, Integer.class) is false, which is why callers also pass the TYPE
		// constants.
		for (Class<?> possibility : possibilities) {
			if (possibility.isAssignableFrom(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Finds a constructor for the passed Class whose first param is a {@link Scope}
	 *
	 * @param model Model from which constructor should be returned
	 * @param <T>   The Type
	 * @return Corresponding constructor
	 */
	private <T extends ViewModel> Constructor<T> findConstructorWithScopeAndParameters(Class<T> model) {
		// Returns the first public constructor whose first parameter is a Scope, or null.
		for (Constructor<?> constructor : model.getConstructors()) {
			if (constructor.getParameterTypes().length > 0) {
				if (Scope.class.isAssignableFrom(constructor.getParameterTypes()[0])) {
					//noinspection unchecked
					return (Constructor<T>) constructor;
				}
			}
		}
		return null;
	}
}
