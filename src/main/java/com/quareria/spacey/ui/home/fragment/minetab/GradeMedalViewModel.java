/*
 * ViewModel with no state, obtained by GradeMedalFragment and scoped to it.
 */
package com.quareria.spacey.ui.home.fragment.minetab;

import androidx.lifecycle.ViewModel;

public class GradeMedalViewModel extends ViewModel {
}
