/*
 * Loads a paper, a test when its type is "1" and a survey when "2", renders one row per question,
 * and submits the answers. Answers are written straight into the Question objects in listQue as
 * the user types or taps options. Each row finds its question through the Param id, which is the
 * question's index. The footer's submit sends every id and answer, then shows a score for tests or
 * a confirmation for surveys and swaps itself for the finish button.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityPaperBinding;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.entity.Question;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.build.ListViewBuild;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libs.math.Convert;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;

import demo.sg_paper;
import demo.sg_question_notepad;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PaperActivity extends BaseActivity {

    /**
     * Kept as a field so ref() can redraw after answers are revealed; stays null if the question
     * load fails.
     */
    ListViewBuild listViewBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPaperBinding binding = bind(R.layout.activity_paper);

        paper_id = getBundleValue(PAPER_ID);
        ListView listView = binding.listView;

        // The response holds "paper" and "list" as JSON strings; any failure while parsing or
        // building the views ends in the catch and leaves the list empty.
        NetAction.build().post("http://app-host.example/edu/public/appstudent/paper/getQuestion", NetUtil.serUrlParam("paper_id", paper_id), json -> {
            try {
                JSONObject jo = JsonUtil.json(json);
                String jsonPaper = jo.getString("paper");
                String jsonList = jo.getString("list");

                sg_paper paper = JsonUtil.build().fromJson(jsonPaper, new TypeToken<sg_paper>() {
                }.getType());

                String types = paper.getType();
                if ("1".equals(types)) titleBackModel.setTitle("测试题 " + paper.getPname());
                else if ("2".equals(types)) titleBackModel.setTitle("调查问卷 " + paper.getPname());

                List<Question> listQue = JsonUtil.build().fromJson(jsonList, new TypeToken<List<Question>>() {
                }.getType());

                // One Param per question; the id set here is the question's index in listQue, and
                // is how row views and listeners find their question again.
                List<ListViewBuild.Param> list = new ArrayList<>();

                Lists.fori(listQue, (question, integer) -> {
                    ListViewBuild.Param p = new ListViewBuild.Param();
                    p.setLayoutId(R.layout.item_question);
                    p.setModel(question);
                    p.setId(integer);
                    list.add(p);
                });

                View viewFooter = View.inflate(that, R.layout.item_question_bottom, null);
                Button button = (Button) viewFooter.findViewById(R.id.button_commit);
                // Commit type "0" labels the button as repeatable and any other value as
                // single-use; this label is the only use of the value here.
                button.setText("0".equals(paper.getCommit_type()) ? "提交(可重复提交)" : "提交(只可提交1次)");
                Button button_Finish = (Button) viewFooter.findViewById(R.id.button_finish);

                button_Finish.setOnClickListener(v -> finish());
                button.setOnClickListener(v -> DialogUtil.showAlertYesNo(that, "确认提交试卷", b -> {
                    if (b) {
                        // Each note carries only the question id and its current answer, which is
                        // null for questions never answered.
                        List<sg_question_notepad> listCom = new ArrayList<>();
                        Lists.fori(listQue, (question, integer) -> {
                            sg_question_notepad note = new sg_question_notepad();
                            note.setId(question.getId());
                            note.setAnswers(question.getAnswers());
                            listCom.add(note);
                        });

                        // The answers go as a JSON array in the json parameter, with the paper id
                        // under pager_id.
                        NetAction.build().post("http://app-host.example/edu/public/appstudent/paper/submitPaper", NetUtil.serUrlParam("pager_id", paper_id, "json", JsonUtil.build().toJson(listCom)), json2 -> {
                            Msg<String> msg = JsonUtil.msgString(json2);
                            // On a failure reply the server's message is shown, submit is hidden
                            // and finish appears.
                            if (msg.isFail()) {
                                that.show(msg.getData());

                                button.setVisibility(View.GONE);
                                button_Finish.setVisibility(View.VISIBLE);
                            } else {
                                // A success reply's data is itself a JSON array of notes carrying
                                // per-question results.
                                List<sg_question_notepad> queNP = JsonUtil.build().fromJson(msg.getData(), new TypeToken<List<sg_question_notepad>>() {
                                }.getType());
                                if ("1".equals(types)) {

                                    // The test score is the sum of each note's scoreresult
                                    // converted to int: results "2", "0" and "3" give 您的成绩: 5.
                                    int sum = 0;
                                    for (sg_question_notepad q : queNP) {
                                        int score = Convert.toInt32(q.getScoreresult());
                                        sum += score;
                                    }

                                    DialogUtil.showAlertOkCancel(that, "您的成绩: " + sum, bb -> {
                                        if (bb) {
                                            // Revealing only flips each question's flag; ref()
                                            // then rebuilds the rows, which show textView_answer
                                            // for flagged questions.
                                            for (int i = 0; i < listQue.size(); i++) {
                                                listQue.get(i).setShowAnswer(true);
                                            }
                                            ref();
                                            show("已经显示答案。");
                                        }

                                        // Runs whether or not the user chose to reveal, so submit
                                        // is hidden after every successful test submission.
                                        button.setVisibility(View.GONE);
                                        button_Finish.setVisibility(View.VISIBLE);
                                    });
                                } else if ("2".equals(types)) {
                                    DialogUtil.showAlertOkCancel(that, "您已经成功提交试卷: ", bb -> {
                                        if (bb) {
                                        }
                                        button.setVisibility(View.GONE);
                                        button_Finish.setVisibility(View.VISIBLE);
                                    });
                                }
                            }
                        });
                    }
                }));

                // The footer holds the submit and finish buttons below the last question.
                listView.addFooterView(viewFooter);

                LayoutInflater from = getFrom();

                // Row factory: inflates a fresh view on every call and restores the stored answer
                // into it, so redrawing after a reveal keeps what the user entered.
                listViewBuild = new ListViewBuild(listView, list, param -> {
                    View view;
                    Question model = (Question) param.getModel();
                    final String type = model.getType();

                    // Free-text questions (type 问答) use the answer layout with an EditText; every
                    // other type uses item_question with radio buttons built from its options.
                    if ("问答".equals(type)) {
                        view = from.inflate(R.layout.item_question_answer, null);

                        TextView title = (TextView) view.findViewById(R.id.textView_title);
                        if (model.isShowAnswer()) {
                            TextView answer = (TextView) view.findViewById(R.id.textView_answer);
                            answer.setText(model.getAnswer());
                            answer.setVisibility(View.VISIBLE);
                        }
                        // The number is the param id plus one, added before the string join, so id
                        // 0 shows as "1. "; tests append the score, surveys do not, and other
                        // paper types leave the title unset.
                        if ("1".equals(types))
                            title.setText(param.getId() + 1 + ". " + model.getQuestion() + " (" + model.getScore() + "分)");
                        else if ("2".equals(types))
                            title.setText(param.getId() + 1 + ". " + model.getQuestion());

                        EditText etAnswer = (EditText) view.findViewById(R.id.editText_answer);
                        // The watcher is added before the stored answer is written back, so the
                        // setText below also fires afterTextChanged and stores the same value
                        // again.
                        etAnswer.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                listQue.get(param.getId()).setAnswers(etAnswer.getText().toString());
                            }
                        });
                        if (listQue.get(param.getId()).getAnswers() != null)
                            etAnswer.setText(listQue.get(param.getId()).getAnswers());
                    } else {
                        view = from.inflate(param.getLayoutId(), null);

                        TextView title = (TextView) view.findViewById(R.id.textView_title);
                        if (model.isShowAnswer()) {
                            TextView answer = (TextView) view.findViewById(R.id.textView_answer);
                            answer.setText(model.getAnswer());
                            answer.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(types))
                            title.setText(param.getId() + 1 + ". " + model.getQuestion() + " (" + model.getScore() + "分)");
                        else if ("2".equals(types))
                            title.setText(param.getId() + 1 + ". " + model.getQuestion());

                        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

                        // One radio per option, labelled with its value; tapping stores the
                        // option's key, not its label, as the answer.
                        Lists.fori(model.getOptions(), (option, integer) -> {
                            RadioButton radio = new RadioButton(radioGroup.getContext());
                            radio.setText(option.getValue());
                            radio.setOnClickListener(v -> {
                                listQue.get(param.getId()).setAnswers(option.getKey());
                            });
                            radioGroup.addView(radio, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Checks the radio whose key matches the stored answer, restoring the
                            // choice when the row is rebuilt.
                            if (option.getKey().equals(listQue.get(param.getId()).getAnswers())) {
                                radio.setChecked(true);
                            }
                        });
                    }
                    return view;
                }, false);

                listViewBuild.show();
            } catch (Exception e) {
                show("试卷加载失败！");
            }
        });
    }

    public static final String PAPER_ID = "PAPER_ID";
    private String paper_id;

    /**
     * Redraws the question rows after their Question objects have changed.
     */
    private void ref() {
        listViewBuild.notifyDataSetChanged();
    }
}
