/*
 * Binds LoginActivity's views from the inflated layout. It assigns the mobile and password fields,
 * then gives both the login button and the forgot-password view a click listener that calls
 * onViewClicked, which branches on the view id. The required lookups throw if a view is missing or
 * has a different type, which makes construction fail.
 */
package com.galsavio.lansatro.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavio.lansatro.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {

        // The description strings appear only in the exception message when a lookup fails.
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.button_login,
                "field 'buttonLogin' and method 'onViewClicked'");
        // The cast checks that the login view really is a Button; the result is kept only as a
        // local.
        Button buttonlogin = Utils.castView(view,
                R.id.button_login, "field 'buttonLogin'", Button.class);
        // The debouncing listener ignores further clicks until it is re-enabled on the main
        // thread, so a quick double tap starts only one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot_password,
                "field 'forgotPassword' and method 'onViewClicked'");
        TextView textView = Utils.castView(view, R.id.forgot_password,
                "field 'forgotPassword'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // This lookup only confirms that imageView3 exists as an ImageView.
        ImageView imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3,
                "field 'imageView3'", ImageView.class);

    }

    @Override
    public void unbind() {

    }


}
