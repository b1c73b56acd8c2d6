/*
 * Fragment base class that adds no behaviour to TrampolinFragment and only narrows its type
 * parameters.
 */
package de.bradetor.mobil.werkzeug.ui.base

import androidx.databinding.ViewDataBinding
import de.velvorio.ms.util.trampolin.TrampolinFragment
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel

abstract class BaseFragment<BINDING : ViewDataBinding, VM : TrampolinViewModel> : TrampolinFragment<BINDING, VM>()
