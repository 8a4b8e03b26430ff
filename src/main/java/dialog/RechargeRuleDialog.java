/*
 * Shows, in a frameless dialog, the activity recharge rules that the host activity's
 * PaymentViewModel already holds. onCreateView inflates the layout and wires the confirm button to
 * dismiss. It then observes mPayRuleData for the life of the dialog's view, so the texts fill in
 * whenever that LiveData carries a successful response, including one that arrives after the
 * dialog opens.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.page.payment.data.RuleData;

import app.payment.PaymentViewModel;

/**
 * The bonus rules of the activity recharge. It shows the rules the opening page's PaymentViewModel
 * has loaded (loadPayRule), so it sends no request of its own.
 */
public class RechargeRuleDialog extends DialogFragment {

    /**
     * Static, like PictureDialogFragment: init is called with a context before each show.
     */
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the layout and MyDialogTheme decide
        // the look; it is set in onCreate because the style must be in place before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_recharge_rule, container, false);
        TextView tvRuleText = v.findViewById(R.id.tvRuleText);
        TextView tvRules = v.findViewById(R.id.tvRules);
        v.findViewById(R.id.tvConfirm).setOnClickListener(view -> dismiss());
        // Scoped to requireActivity(), not to this fragment, so this reaches the same instance the
        // opening page loaded the rules into.
        PaymentViewModel viewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        viewModel.mPayRuleData.observe(getViewLifecycleOwner(), response -> {
            // Loading, error or empty responses leave the views as they are.
            if (response.getStatus() != BaseResponseStatus.SUCCESS || response.getData() == null) {
                return;
            }
            RuleData data = response.getData();
            tvRuleText.setText(data.getActivityRuleText());
            // Joins the rule texts one per line: rules A and B give "A\nB", and a null list gives
            // an empty string.
            StringBuilder rules = new StringBuilder();
            if (data.getActivityRule() != null) {
                for (RuleData.ActivityRuleBean rule : data.getActivityRule()) {
                    if (rules.length() > 0) {
                        rules.append('\n');
                    }
                    rules.append(rule.getText());
                }
            }
            tvRules.setText(rules.toString());
        });
        return v;
    }
}
