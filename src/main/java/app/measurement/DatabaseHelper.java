/*
 * Opens a version 1 SQLite database through SQLiteOpenHelper, adding a one-hour back-off after a
 * failed open and a single delete-and-retry recovery. getWritableDatabase reads and writes the
 * failure time in the OpenState held by the owning EventDatabase, so every caller going through
 * that owner shares one back-off window. The logger and the app context are fetched from the
 * owner's holder each time they are used, not cached. When the platform creates the file, onCreate
 * passes it to Assertions.prepareDatabase. On every open, onOpen makes a fixed series of
 * Assertions.ensureTable calls: eight pass EventDatabase column arrays and six pass null.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import b1.OpenState;
import com.decryptstringmanager.DecryptString;
import n1.Assertions;

import java.util.Objects;

public final class DatabaseHelper extends SQLiteOpenHelper {
   /**
    * Owner used on every call. Its state carries the failure time, and its holder supplies the
    * logger and the app context, so every method depends on this being non-null.
    */
   public final EventDatabase holder;

   public DatabaseHelper(EventDatabase holder, Context context) {
      // The name passed here is the same string constant that the recovery path resolves and
      // deletes, so recovery removes this helper's own file. The null factory selects the default
      // cursor type.
      super(context, DecryptString.decryptString("3ab05a7c436dea52918cd3c5ce5b28b433937863083d81f02c7c9dc86928dc7e"), null, 1);
      this.holder = holder;
   }

   /**
    * Returns a writable database or throws SQLiteException. A first failure records the time,
    * logs, deletes the file and retries once. If the retry succeeds, the failure time is cleared.
    * If the retry fails, the exception is rethrown with the time still set, so calls within the
    * next hour fail at once without touching the file.
    */
   @Override
   public final SQLiteDatabase getWritableDatabase() {
      EventDatabase holder = this.holder;
      OpenState state = holder.state;
      // Throws NullPointerException before any open attempt when the owner has no holder, since
      // the failure logging and the file deletion below both go through it.
      Objects.requireNonNull(holder.holder);
      // Opening is refused for an hour after a failed attempt
      boolean canOpen = true;
      // A failedAt of 0 means no failure is recorded; any other value is an elapsedRealtime
      // reading in milliseconds. Example: a failure at 5,000,000 and a call at 7,000,000 give a
      // gap of 2,000,000, below 3,600,000, so the call is refused. From 8,600,000 on, the gap is
      // no longer below the limit and opening is tried again.
      if (state.failedAt != 0L) {
         Objects.requireNonNull(state.clock);
         // elapsedRealtime keeps counting during device sleep and ignores wall-clock changes, so
         // changing the clock neither shortens nor stretches the window.
         if (SystemClock.elapsedRealtime() - state.failedAt < 3600000L) {
            canOpen = false;
         }
      }

      if (!canOpen) {
         // A refusal throws the same exception type as a real open failure, so callers handle both
         // through one catch.
         throw new SQLiteException(DecryptString.decryptString("e50a7f39ddaad3ec9786e7d37e2a4a8a06f102fd1e93e0f084120fb44c2ce1f8"));
      } else {
         try {
            // The superclass opens or creates the file and calls onCreate or onOpen below, so an
            // SQLiteException thrown from those callbacks also lands in this catch.
            return super.getWritableDatabase();
         } catch (SQLiteException e) {
            OpenState failedState = this.holder.state;
            Objects.requireNonNull(failedState.clock);
            // The time is recorded before recovery so the back-off is already in force if the
            // retry also fails. The window is measured from this first failure, not from the
            // retry.
            failedState.failedAt = SystemClock.elapsedRealtime();
            this.holder.holder.getLogger().errorLogger.logMessage(DecryptString.decryptString("d3cba8bf8f170891868829806b90c6a657a739967c94fa2b45d375f352e10c6534392b07b28c53269b603b983c68d6139cecec72d7f6ae603f967defda804815"));
            Objects.requireNonNull(this.holder.holder);
            // Delete the database file and try once more
            String databaseName = DecryptString.decryptString("3ab05a7c436dea52918cd3c5ce5b28b433937863083d81f02c7c9dc86928dc7e");
            // getDatabasePath resolves the same name in the app's database directory. A failed
            // delete, including one for a file that does not exist, is only logged, and the retry
            // still runs.
            if (!this.holder.holder.appContext.getDatabasePath(databaseName).delete()) {
               this.holder.holder.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("bfc61780b87881469b4b48541736c862c0e52c6b1123fa25af14ae66fb5e4c37443a13da2aa45303d10f1819dabc90d1"), databaseName);
            }

            try {
               // When the delete succeeded, this retry has SQLiteOpenHelper create a new file,
               // which runs onCreate and then onOpen.
               SQLiteDatabase database = super.getWritableDatabase();
               // Success clears the recorded failure, so the next call skips the back-off check
               // entirely.
               this.holder.state.failedAt = 0L;
               return database;
            } catch (SQLiteException retryError) {
               this.holder.holder.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("e35e6a289b3355bd8016e6fe54035b341790bbf242ad6a45223d1281707ea79969eee1e8c3fe60ba8f8600edcbf0df58"), retryError);
               // The error is rethrown after logging, leaving failedAt from the first failure, so
               // calls during the following hour are refused without another delete.
               throw retryError;
            }
         }
      }
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      // SQLiteOpenHelper calls this only when the file has no schema version yet, which includes
      // the new file made after a recovery delete. The logger is passed along with the database.
      Assertions.prepareDatabase(this.holder.holder.getLogger(), database);
   }

   /**
    * Left empty so that a file with a version above 1 opens unchanged, instead of raising the
    * SQLiteException that SQLiteOpenHelper's default downgrade throws.
    */
   @Override
   public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }

   /**
    * Runs after every successful open, including right after onCreate, so the calls below run on
    * each open and not only at creation. They run in this fixed order on the same connection. An
    * SQLiteException from any of them escapes to the catch in getWritableDatabase.
    */
   @Override
   public final void onOpen(SQLiteDatabase database) {
      // Each call gets the logger, the database, three strings, and either a column array from
      // EventDatabase or null. The logger and the column array are fetched again before each call.
      AppLogger logger = this.holder.holder.getLogger();
      String[] columns = EventDatabase.eventColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("8e8029fad615eb2e61772687b1da3857"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e062711fd33ef94ae49d386037a8755491b6670c5e9c5ec6ca3e432d6b0e494653d4e308c848aa5d2d7b8164f6ce336c6c6e7c5fc64ebd79a00b1cb6960644dd5921d5287e2c5b456b3786c7c04223c8e44d13085486aa5b06accc236e1888a1e1beae5da9cb67c72b1f9e6632657f045b3d0737332be3c714c8ac219791f030d10f8f9a02450a54427698dec959070b77eb22c03feaa01aee4ea0888e75cc8c96971ae1c9aae9ffe1f3fe39c55e82390ec80418da4ae76ffaa81aed8279b7cb63d1a56a0c896c29934a3aa1949121f88a3"),
         DecryptString.decryptString("5e5f9312255196da1749a30286168403e4289fd8acdf49221c8dc08fd1bd0e6e14aa09376c4b65f9a30a336add3ca6c0bd992f6aba7dd1b8a57c007d97493930173b7a1cebf022108c25e9f8f6689fc0"),
         columns
      );
      // This call and five others pass null where the remaining calls pass a column array.
      n1.Assertions.ensureTable(this.holder.holder.getLogger(), database, DecryptString.decryptString("c0eed05e3b61ee73ffe9c7d8ccc8a9e0fbd4adbbbe0f8886819082082a95a72e"), DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e063dc7e3b74a7ea5a66b26d493841fe2261fd77483c5cb9e16fb3ac5c4b0d9002f6670c5e9c5ec6ca3e432d6b0e494653d11b5d6218bf603672e56fbbc272f50f3eb9ee26d0e5207cbbf6ed378bee1e82832a80a2b7f1c95f03956eebd689ec60e1fd95610e834f6601567c7995f18fd966816300069c66fc57ac931ded7f951202fd8cdceda8d20a41d35eea674fa7e9101baa333ae6516477d153c5fc35f80726129a7c92c3dd050a8ed779b63b15acdb5285fa59246df0b6c6b3ed066c59acdef11ae5ce2c9d4b69c6cb9af718a30ccaf289c0386721090fcbfab82ac6cb2ffce0a44df8f9ee0dccdbb7cebed088c12e9401850e0a4caea5ff7ff5ca525b34d10ef295e16aa40f0fe18565ce41a6cd6230409eab1e9668f8d37942d7503c150cd5ccd84abb58c9db8fd79bda021d4e326838755bb4a25077c1c625d15de5621b4c52d159db04acb9c89824ea561b2ccce0a44df8f9ee0dccdbb7cebed088c12d145129c7abcac7d7808e9c1e8f874dac2c76a3b4fb06d59e670b2dd0c35c654281038c9c4b066974ab35399e618eb12dc71ba22a9fc4e6ee66a6b90266b7f3b"), DecryptString.decryptString("340b27e13c28225744ce83d3f9a4094225bce2a85ef31719a37770c9222d818ba67cea77b3857fb17425b7131d3f75be9652d119c25cab5d420b070614ab7af20d29a32a98bc45f602da6f1efcb863008627cea125878fd1cc52450594e25188dc90ac47eea7c851be8db991890fcd9fdc90ac47eea7c851be8db991890fcd9f6b6341288f968ff369ec660960edd3a92721830872d636b0deb6cf6591367f60f4f0859c75817bde49a7db54679df2dd"), null);
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.sessionColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("6634742306a17a0e17fa62e185a80aae"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e060861f1f3d71278c80dd4c9022480619da3a1a0e86687a59f7f0b8b4b87602df44c1b9ee3aa2d6a3a6673894ed2a0181df7c49126a13bd9fe2f8f6d738e16f2fe083e03e1ac20a51e84feddbad1c6373158ccc6bc1504f75add9813a4abe4c83b8191bcd581d0151e2099afc8f518c9aaa6d57fc90b44f098732d35dcb8d97ec680418da4ae76ffaa81aed8279b7cb63d1a56a0c896c29934a3aa1949121f88a3"),
         DecryptString.decryptString("a70086b83c0ced165cab17ac22ab32f727e9dc03cfd5c9ac71e4f5144873be1f"),
         columns
      );
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.screenColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("d71f8c6a405147cdfe3564b2392c7885"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e0608ed83057ff9703c07e33399b3bed3cfd5f677ebbd36c278592487e5f3d539f47faa31cc39cc0ea999617ba302e307b492cd913a0e256b8f3b541d09cb9091c2dc197cce89549bff043279194c03c72c83494d896bc1a46ac7af34271f9ec20af30f5737bc0eb94373f9a57499fd2e011ca1a4c9d7cd4226d6b7f7fed4f91a8526838755bb4a25077c1c625d15de562139895779d32c68986caaa1a8b082428cf11d8235a920e2c33c908d093548fbc33bb494b9bea9feed4657f32417af96d21d8f4515d3ce76e5e0f73d996ab487caa0bebf28060ce18b87b756cfcba974b3"),
         DecryptString.decryptString("dea226e00682c7a3d0860c9a291e8b71ac720a1943275485649c2f55ff37a856f3a12d8490014331fd84d2b4cfb92bbe0b59e52b605307431c3c80213b8b518b0e00d7751a5f9940f7ff26cd87c8cf2c915ff4d64100d8067ce43ba17b98d2bb5ab879aec8796975e95c95981ac50273"),
         columns
      );
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.userColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("e4e1542df3d56c03128045a182bace9a"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06838fa6650c2300f65dddcefb7683a218caa8c20bec87da14bf2b0f55940563d0e684d6d8cec167cbe73003d8bf644ad1975cb057c414a38d90b2b81ae87846db45c6606c69755107297a7bf456dc92179548c015a9f439d014311d02f84dfc91e683b2e70d1591a133bde73b87df8107"),
         DecryptString.decryptString("3640ef83edf8666eea5700f14adf7e10284d19442006a5ccca9287cb55b7a0e838d57389769c946acc4c3f59bf0d1d61"),
         columns
      );
      n1.Assertions.ensureTable(this.holder.holder.getLogger(), database, DecryptString.decryptString("0da9520d70fe19c20e39ed4041bbd5dec583a2185735930caa7df123219c2190"), DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06e9412590432ffb1a000979a8bcca0d80c619aac5940bc0e2fcb37f290b8d6ed8664c8a35c2df1767d7bd97f831e84020066e1d61744293ccb6f297ff609dc8aa9e2a8482aa8c0311eee396f90b24054b7ba0138958c688954cea6cbd315ed7eb4fee0021d0ced930e36f2dee613f1be82f2355f10e0aa0854a157adca72b1bcb66fd3c2e893e97760340f369270232e72a4bbfd3cba40c7ce623cbe33195aa9650141716adb3058944e8f16f97548e50"), DecryptString.decryptString("1dcd1ea0814afc194ee432e8100dea2a6d1832e973942e6b96a9f398b99ef7aa9a63f7a922b71d92fdda8b805b2e8f46"), null);
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.timerColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("4e81b6e2c3ac3b0ed18cc8d88b045221"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06e9412590432ffb1a000979a8bcca0d802711eebaa088dd8035209995fc328861add80a6203288d73569c6fcfa9dc5ed43a145349a4481f507cc8ceb18a9170fc3629b1f3d1ed4b0dc6c2e70f983b4d0c7ba0138958c688954cea6cbd315ed7eb11a4f53908482318d8e502b6ab07f45bf22a8d26be84a40d53150a3c285dc940f8a03a0b6863528ae461f3a6df386e9bccdf9ba9b753445d516506e650d51b14"),
         DecryptString.decryptString("3100c03fd130a2f5dc81f7204d02dbd7c642b7b1743a9e419bca65a9fc4c36eb56e902a17175b2c2bacdf2ca9dd1c9e8"),
         columns
      );
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.consentColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("eb149ad0b1cc95fd18c8a790d520d0de"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e062711fd33ef94ae49d386037a8755491bed7de9a84dfe3772c93f1ed8c5bb31f80c53eb68dac9d19a8e43530e21306848709d67fe662b9f1f2676df72fe7c035715e548cc9b59e22e0766801517d5bbb0cb5f9a47cb537f1c8f8aa67dc9c11a4589deb315ae7d735a61e00cacc380eafdc1a8e62a003e336b731f791aa3884449f8a03a0b6863528ae461f3a6df386e9bed33fde1773b7a80d7ba10b99137664e0e93a327f07aa229039244e1fc2d5ddb2881554f5d6e25b224a7c1bf68a0a0802ee96e36aa77149f0f720029b0e0891b4aa8d52fd0f3981d10a793c467c9dbfd"),
         DecryptString.decryptString("991998ca5f3985a1babdb4a217d190b33e50afccad0e9adf7287bbec0bf34493ca96b17a31d16f91d3beb76f444f0bf0"),
         columns
      );
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.deviceColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("168e480f7b5afd754cfe90c462206c1138d57389769c946acc4c3f59bf0d1d61"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06a0425798d5585e06058bd6ff8ffa755c6b6d0d2ff294d48a0f7b9535106ebc885f9d9c7503462285d5b369f1570bde0d0615413c1e2f23b31f2cad336272d182ce0a44df8f9ee0dccdbb7cebed088c12a48d96a6fdeb5d1ce8eba787b2766faead93494440fea634c8416f4ac6c74108016d4e0696b5c0a27dd4cf3711d40e313ca793eba21acf911cfcf38fa2071eaaa2119db52b44093b4bd54b8e86ad9d731d8f4515d3ce76e5e0f73d996ab487ca2bf1e7efb00d9bfdd34873723fe0942bd261069d77e5f1c08a7787489181321d8cb2747483881161c517340e7c81a4de"),
         DecryptString.decryptString("991998ca5f3985a1babdb4a217d190b38f9761676173a55c217e8359eb7ef020f1873ad84db6d8d4033af3ef37bdacb9"),
         columns
      );
      n1.Assertions.ensureTable(this.holder.holder.getLogger(), database, DecryptString.decryptString("8bfc1de50a42bc8af8dc48c7d51761677589c9d31152b5d03b3ed2678a7d3d66"), DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06877c8934444d4dc00bfe485fc5fb3e147288739b34aeee6632eae2fad4e95b906670c5e9c5ec6ca3e432d6b0e494653df4d7b001669c802411a9715a69548432b9b3ba91db2d04b073c596044b0909535bf9aa610d341753decf03dd0964c049bc8625999446f2d798193ca209368fa15b88a23e600c5b4ec6e1ec0912bd8bf7d986899f083235d467b4b8b75d778487ac882424a3e5b6d4995a3e595276c59d"), DecryptString.decryptString("991998ca5f3985a1babdb4a217d190b3cc6dbf4927175a101200dc949b8462b2c46089a692812056547e91a06f9abb3d"), null);
      logger = this.holder.holder.getLogger();
      columns = EventDatabase.configColumns;
      n1.Assertions.ensureTable(
         logger,
         database,
         DecryptString.decryptString("01502ec9214dacbd3ab874730552769c"),
         DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06f641b2bea670794f78d6b8626d19c444d5f677ebbd36c278592487e5f3d539f4aeddf06e53ec22e72cb3693f52cf68ecfd3a5fa84cf6f4490fad25774bf44931cf9bfbbf978f811b20dcc5d8cbaa5d5786f70265efbd418dc244bb82e1df169bac882424a3e5b6d4995a3e595276c59d"),
         DecryptString.decryptString("0dcaa18319ab3920d13f9700ce4e5e78286d1e44b508874e38235a11a7146347"),
         columns
      );
      n1.Assertions.ensureTable(this.holder.holder.getLogger(), database, DecryptString.decryptString("58d289eb0b6f67aced5dc70dd67090fafee6251cc8ba09aa51f4e29435f97c54"), DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e0655cdff8f7d061beae7ca3e1b5cb985f9c8a064a8647efe2539df796f6f6d20900b8bccdc7622d1ff6aae01db00688488220a18e75911a04d7aad26d6c318ce8ca8085daee30973441c2f2f502bc2b30d959d43b634e55656da417b5b1c02db5126838755bb4a25077c1c625d15de56214ad5ee6594d697c30b11300ff06344826a7f97d92142242c57d5a2abc75fee1dc3ed0b8ba798b615b98ab955dd81246c4aa8d52fd0f3981d10a793c467c9dbfd"), DecryptString.decryptString("df63c7f14e444c2a69c4a63e7c0f397a6895c1130f1f561674c2203dc78d328391197963fc7148ba301ae7b3fab2afc7"), null);
      n1.Assertions.ensureTable(this.holder.holder.getLogger(), database, DecryptString.decryptString("03a892f2298120f4ede62bf0a211b96282179f8f8e2d765e3294e9cd74fbf5ce"), DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e06071b35a9d9d4edbbff0d24683b7a15baeafb2dc5e6c67ba2d2f688d4805f1697d5f677ebbd36c278592487e5f3d539f474614daadc4f51c541d77a4e346100c2aef54302736e09c66a2e3dda12c2c708a83c1d79c4842b171b18575898fa1c9167f0b14e2e1267854d1638b1e2584cdb"), DecryptString.decryptString("2e00e6118e3573afbcf028779f201e48fee6251cc8ba09aa51f4e29435f97c54"), null);
      // Last call in the sequence; onOpen returns normally only after every call above has
      // returned.
      n1.Assertions.ensureTable(this.holder.holder.getLogger(), database, DecryptString.decryptString("6ef9aecb7bece78c53fd250542eeac4738d57389769c946acc4c3f59bf0d1d61"), DecryptString.decryptString("7bdb7aaa053b13711fb8a7c92e9e0e065e1fd070be3ace83a91b4b92eea7429a193643e3c9a481dd16330512345043695f9d9c7503462285d5b369f1570bde0dd48ecb77d2e332679cc35c272fd442d96cfc25bcc4afc91c8f89cb8f4243b1809a8584462ca7185c0f0935dbb3b8ea52c6912a7850a4c07a5deb37cff864ceaa"), DecryptString.decryptString("a7d01c51892dee9fb8e9270cc0d3e437de8a99bd9be84e354719a48ab2b98f21"), null);
   }

   /**
    * Not reached while the constructor passes version 1, because a file at version 0 is new and
    * goes to onCreate instead. Raising that version makes this run, and as written it leaves
    * existing files unchanged.
    */
   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }
}
