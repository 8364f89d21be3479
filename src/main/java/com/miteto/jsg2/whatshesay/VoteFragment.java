/*
 * Shows one voting page: a paged list of submitted words for the character and variant chosen by
 * the stage number, most voted first. Tapping a row opens a confirm dialog, and confirming
 * increments that word's vote count and asks the host to advance. The stage comes from the
 * arguments set by newInstance and drives the header, the row image, and the person and
 * person_kind filters used by VoteQueryFactory.
 */
package com.miteto.jsg2.whatshesay;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.miteto.jsg2.R;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;

public class VoteFragment extends BaseFragment {

    private ListView listView;

    void showVoteDialog(ParseObject item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("VOTE +1");
        builder.setMessage(item.getString("word"));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new VoteConfirmListener(this, item));
        builder.create().show();
    }


    /**
     * Fragments must be built here, since onCreate reads KEY_NUMBER from the arguments and would
     * fail without them.
     */
    public static VoteFragment newInstance(int num) {
        VoteFragment f = new VoteFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt("KEY_NUMBER", num);
        f.setArguments(args);

        return f;
    }

    /**
     * saveEventually queues the save and refresh runs at once without waiting, so the next stage
     * shows even before the vote reaches the server.
     */
    void castVote(ParseObject object) {
        object.increment("vote");
        object.saveEventually();
        getHost().refresh();
    }

    /**
     * Set from the arguments in onCreate; WSSActivity passes 1 to 4.
     */
    int stage = 0;

    /**
     * Index 1 and 2 give the plain character's two images, 3 gives the "p" variant's first image
     * and any other index its second; unknown character ids use the sukuri set.
     */
    private int getCharacterImage(int index) {
        int characterId = getHost().getCharacterId();
        if (characterId == 0) {
            if (index == 1) {
                return R.drawable.yui_250_100;
            } else if (index == 2) {
                return R.drawable.yui2_250_100;
            } else if (index == 3) {
                return R.drawable.yuip_250_100;
            } else {
                return R.drawable.yuip2_250_100;
            }
        } else if (characterId == 1) {
            if (index == 1) {
                return R.drawable.miyoko_250_100;
            } else if (index == 2) {
                return R.drawable.miyoko2_250_100;
            } else if (index == 3) {
                return R.drawable.miyokop_250_100;
            } else {
                return R.drawable.miyokop2_250_100;
            }
        } else {
            if (index == 1) {
                return R.drawable.sukuri_250_100;
            } else if (index == 2) {
                return R.drawable.sukuri2_250_100;
            } else if (index == 3) {
                return R.drawable.sukurip_250_100;
            } else {
                return R.drawable.sukurip2_250_100;
            }
        }
    }


    /**
     * Pairs with getPersonKind so each index names one of the four person and kind groups built in
     * WSSActivity.buildWordList; for character 0, index 3 gives "yuip" with kind 1.
     */
    String getPersonKey(int index) {
        int characterId = getHost().getCharacterId();
        if (characterId == 0) {
            if (index == 1) {
                return "yui";
            } else if (index == 2) {
                return "yui";
            } else if (index == 3) {
                return "yuip";
            } else {
                return "yuip";
            }
        } else if (characterId == 1) {
            if (index == 1) {
                return "miyoko";
            } else if (index == 2) {
                return "miyoko";
            } else if (index == 3) {
                return "miyokop";
            } else {
                return "miyokop";
            }
        } else {
            if (index == 1) {
                return "sukuri";
            } else if (index == 2) {
                return "sukuri";
            } else if (index == 3) {
                return "sukurip";
            } else {
                return "sukurip";
            }
        }
    }
    /**
     * Index 1 and 3 give kind 1; index 2 and anything else give kind 2.
     */
    int getPersonKind(int index) {
        if (index == 1) {
            return 1;
        } else if (index == 2) {
            return 2;
        } else if (index == 3) {
            return 1;
        } else {
            return 2;
        }

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wss_vote_fragment, null);
        listView = (ListView) root.findViewById(R.id.listView);

        TextView header = (TextView) root.findViewById(R.id.header);
        header.setText(getString(R.string.wws_vote_header, stage));

        ParseQueryAdapter.QueryFactory<ParseObject> factory =
                new VoteQueryFactory(this);
        ParseQueryAdapter<ParseObject> mainAdapter = new WordVoteAdapter(getActivity(), factory, getCharacterImage(stage));
        // 30 rows per page; further rows come through the adapter's Load more view.
        mainAdapter.setObjectsPerPage(30);

        listView.setAdapter(mainAdapter);

        listView.setOnItemClickListener(new VoteItemClickListener(this));

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stage = getArguments().getInt("KEY_NUMBER");
    }
}
