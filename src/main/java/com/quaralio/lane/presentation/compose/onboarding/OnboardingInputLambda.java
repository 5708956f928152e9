/*
 * Works as a one-argument callback whose action depends on kind, and the four Object fields take a
 * different role in each branch. Kind 0 receives a picked image Uri and starts a coroutine in the
 * stored scope with the context, upload view model and cropper. Every other kind receives an
 * edited TextFieldValue and rewrites the username text. It then pushes the result into the Compose
 * state and the OnboardingViewModel, and either sets the check state directly or starts a check
 * job.
 */
package com.quaralio.lane.presentation.compose.onboarding;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;
import com.quaralio.lanecropper.ImageCropper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingInputLambda implements Function1 {
	/**
	 * Only 0 is tested. Any other value takes the username branch, which casts the fields to two
	 * Regex objects, the view model and a MutableState, so the constructor arguments must match
	 * that branch.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public OnboardingInputLambda(Object u, Object v, Object w, Object x, int kind) {
		this.kind = kind;
		this.first = u;
		this.second = v;
		this.third = w;
		this.fourth = x;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		Object obj1 = this.fourth;
		Object obj2 = this.third;
		Object obj3 = this.second;
		Object obj4 = this.first;
		switch (i) {
			case 0:
				CoroutineScope coroutineScope = (CoroutineScope) obj4;
				ImageCropper imageCropper = (ImageCropper) obj3;
				Context context = (Context) obj2;
				ImageUploadViewModel imageUploadViewModel = (ImageUploadViewModel) obj1;
				Uri uri = (Uri) obj;
				// getClass() throws on a null Uri before any coroutine is started.
				uri.getClass();
				BuildersKt.c(coroutineScope, null, new OnboardingStepsKt$OnboardingStep1Profile$imagePicker$1$1$1(context, uri, imageUploadViewModel, imageCropper, null), 3);
				return unit;
			default:
				Regex regex = (Regex) obj4;
				Regex regex2 = (Regex) obj3;
				OnboardingViewModel onboardingViewModel = (OnboardingViewModel) obj2;
				MutableState mutableState = (MutableState) obj1;
				TextFieldValue textFieldValue = (TextFieldValue) obj;
				textFieldValue.getClass();
				// Normalize the username: leading "@", at most 25 characters, disallowed characters stripped
				AnnotatedString annotatedString = textFieldValue.a;
				boolean K = StringsKt.K(annotatedString.b, "@", false);
				String str = annotatedString.b;
				if (!K) {
					str = "@".concat(StringsKt.C(str, "@"));
				}
				if (str.length() > 25) {
					str = StringsKt.T(25, str);
				}
				int i2 = 1;
				String m = StringsKt.m(1, str);
				// The text is rebuilt only when regex.d rejects m, as "@" followed by regex2.e
				// applied to m with an empty string.
				if (!regex.d(m)) {
					str = "@".concat(regex2.e(m, ""));
				}
				long j = textFieldValue.b;
				TextRange.Companion companion = TextRange.Companion;
				// Keep the cursor after the leading "@"
				int i3 = (int) (j & 4294967295L);
				// A position of 0 becomes 1, so the collapsed cursor never sits before the "@".
				// Low bits of 0 give the range (1,1), and low bits of 5 give (5,5).
				if (i3 >= 1) {
					i2 = i3;
				}
				long a = TextRangeKt.a(i2, i2);
				TextFieldValue textFieldValue2 = new TextFieldValue(str, a, 4);
				mutableState.setValue(textFieldValue2);
				String str2 = textFieldValue2.a.b;
				MutableStateFlow mutableStateFlow = onboardingViewModel.usernameState;
				str2.getClass();
				String C = StringsKt.C(str2, "@");
				onboardingViewModel.username.setValue(C);
				Job job = onboardingViewModel.usernameCheckJob;
				if (job != null) {
					((JobSupport) job).cancel(null);
				}
				// A value equal to currentUsername sets Idle, and one under 3 characters such as
				// "ab" sets an Error. Only otherwise is a job launched in viewModelScope, and it
				// is stored in usernameCheckJob so the next edit can cancel it.
				if (C.equals(onboardingViewModel.currentUsername)) {
					mutableStateFlow.setValue(UsernameCheckState.Idle.INSTANCE);
				} else if (C.length() < 3) {
					mutableStateFlow.setValue(new UsernameCheckState.Error("Минимум 3 символа"));
				} else {
					onboardingViewModel.usernameCheckJob = BuildersKt.c(ViewModelKt.getViewModelScope(onboardingViewModel), null, new OnboardingViewModel$onUsernameChanged$1(onboardingViewModel, C, null), 3);
				}
				return unit;
		}
	}
}
