package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

/* Закрывает диалог выбора, будет ли пользователь покупать полную версию */
class ExercisesListBackListener implements DialogInterface.OnClickListener
{
    ExercisesListBackListener(ExercisesListItemClickListener listener)
    {
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Cancel, unlike dismiss, also notifies any cancel listener before the dialog closes.
        dialog.cancel();
    }
}
