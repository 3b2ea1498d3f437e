/*
 * Rebuilds many different parcelable objects from a Parcel, with the integer chosen at
 * construction deciding which one each creator instance produces. Most branches read a
 * tagged-field layout: they take an end bound, read a header int per field, switch on its low 16
 * bits, and keep going until the data position reaches that bound. Other branches call a type's
 * own Parcel constructor or read a fixed sequence of primitives. newArray makes arrays of the same
 * class the matching branch returns. writeFieldsToParcel is the writing side for
 * GetServiceRequest, using the same field ids that the type 15 branch reads.
 */
package app.parcel;

import common.ConnectionResult;
import common.Feature;
import common.ParcelableStatus;

import service.RootTelemetry;
import service.ConnectionConfig;
import service.GetServiceRequest;
import service.TelemetryEvent;
import service.RequestOptions;
import service.ListResponse;
import service.AccountRequest;
import service.BinderResponse;

import state.ParcelHolder;

import intents.PendingIntentLoader;
import intents.PendingIntentHolder;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.a_2;

import androidx.fragment.app.W_2;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;
import androidx.versionedparcelable.ParcelImpl;
import androidx.work.C_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.B_2;

import java.util.ArrayList;

// One creator for many parcelable types; the type passed to the constructor selects which one.
public final class ParcelableCreator implements Parcelable.Creator {
	/**
	 * Selects the branch in both createFromParcel and newArray; 0 through 28 have their own cases,
	 * and any other value, negatives included, falls to the W_2 default.
	 */
	public final int type;
	public ParcelableCreator(int type) {
		this.type = type;
	}

	/**
	 * Each tagged branch starts every local at a default and changes it only when its field id
	 * shows up. An absent field keeps that default, and a repeated id overwrites the earlier
	 * value, so the last one wins.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (type) {
			case 16:
				// The PendingIntent is read first and the flag int second; Java evaluates
				// constructor arguments left to right, so this is the order the data sits in. Any
				// nonzero int becomes true.
				return new PendingIntentHolder((PendingIntent) parcel.readParcelable(PendingIntentLoader.class.getClassLoader()), parcel.readInt() != 0);
			case 17: {
				// The constructor reads its own part of the parcel first, so the extra int can
				// only be read after it returns; reading it earlier would take bytes that belong
				// to the holder.
				ParcelHolder parcelHolder = new ParcelHolder(parcel);
				parcelHolder.value = parcel.readInt();
				return parcelHolder;
			}
			case 0: {
				// end is fixed once, before the loop, and the loop stops when dataPosition reaches
				// it. Every field read must move the position forward, or the loop would never
				// finish.
				int end = C_2.K(parcel);
				String token = null;
				int status = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					// the low 16 bits of the header hold the field id
					char field = (char) header;
					// Only ids 1 and 2 are kept here; any other id takes the C_2.D branch and
					// leaves token and status at null and 0.
					if (field == 1) {
						token = C_2.m(parcel, header);
					} else if (field != 2) {
						C_2.D(parcel, header);
					} else {
						status = C_2.A(parcel, header);
					}
				}
				// Runs only after the loop has reached end, closing this object's block before the
				// constructor call.
				C_2.v(parcel, end);
				return new AuthTokenResult(token, status);
			}
			case 1: {
				int end = C_2.K(parcel);
				int version = 0;
				String id = null;
				String idToken = null;
				String email = null;
				String displayName = null;
				Uri photoUri = null;
				String serverAuthCode = null;
				ArrayList scopes = null;
				String obfuscatedId = null;
				String givenName = null;
				String familyName = null;
				long expirationTime = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					// Switching on the char cast keeps just the id bits. For example, a header of
					// 0x00040002 switches as 2, and the upper half is passed to the C_2 readers
					// along with the header.
					switch ((char) header) {
						case 1:
							version = C_2.A(parcel, header);
							break;
						case 2:
							id = C_2.m(parcel, header);
							break;
						case 3:
							idToken = C_2.m(parcel, header);
							break;
						case 4:
							email = C_2.m(parcel, header);
							break;
						case 5:
							displayName = C_2.m(parcel, header);
							break;
						case 6:
							photoUri = (Uri) C_2.l(parcel, header, Uri.CREATOR);
							break;
						case 7:
							serverAuthCode = C_2.m(parcel, header);
							break;
						// '\b', '\t', '\n' and '\f' are char literals whose values are 8, 9, 10
						// and 12, so these cases are simply field ids 8, 9, 10 and 12.
						case '\b':
							expirationTime = C_2.B(parcel, header);
							break;
						case '\t':
							obfuscatedId = C_2.m(parcel, header);
							break;
						case '\n':
							Parcelable.Creator creator = Scope.CREATOR;
							// Reads the field's declared byte size and notes where the list data
							// begins; a size of 0 leaves scopes null instead of an empty list.
							int size = C_2.C(parcel, header);
							int dataPosition = parcel.dataPosition();
							if (size == 0) {
								scopes = null;
								break;
							} else {
								scopes = parcel.createTypedArrayList(creator);
								// createTypedArrayList reads a count and then that many Scope
								// entries. Jumping to start plus declared size afterwards lines up
								// the next header read with the field boundary, however many bytes
								// the list itself took.
								parcel.setDataPosition(dataPosition + size);
								break;
							}
						case 11:
							givenName = C_2.m(parcel, header);
							break;
						case '\f':
							familyName = C_2.m(parcel, header);
							break;
						default:
							C_2.D(parcel, header);
							break;
					}
				}
				C_2.v(parcel, end);
				return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUri, serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
			}
			case 2: {
				int end = C_2.K(parcel);
				String message = null;
				PendingIntent pendingIntent = null;
				int version = 0;
				int statusCode = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						version = C_2.A(parcel, header);
					} else if (field == 2) {
						statusCode = C_2.A(parcel, header);
					} else if (field == 3) {
						pendingIntent = (PendingIntent) C_2.l(parcel, header, PendingIntent.CREATOR);
					} else if (field != 4) {
						C_2.D(parcel, header);
					} else {
						message = C_2.m(parcel, header);
					}
				}
				C_2.v(parcel, end);
				return new ConnectionResult(version, statusCode, pendingIntent, message);
			}
			case 3: {
				int end = C_2.K(parcel);
				// When id 3 is absent, version stays at -1 rather than 0, which is how a missing
				// value differs from a zero sent in the parcel.
				long version = -1;
				String name = null;
				int oldVersion = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						name = C_2.m(parcel, header);
					} else if (field == 2) {
						oldVersion = C_2.A(parcel, header);
					} else if (field != 3) {
						C_2.D(parcel, header);
					} else {
						version = C_2.B(parcel, header);
					}
				}
				C_2.v(parcel, end);
				// Id 2 (oldVersion) is passed first and id 1 (name) second, so the constructor
				// order is not the id order.
				return new Feature(oldVersion, name, version);
			}
			case 4: {
				int end = C_2.K(parcel);
				String message = null;
				int statusCode = 0;
				int detailCode = 0;
				boolean success = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						// Field 1 is the boolean, but it goes last into the constructor below,
						// after statusCode, message and detailCode.
						success = C_2.y(parcel, header);
					} else if (field == 2) {
						message = C_2.m(parcel, header);
					} else if (field == 3) {
						statusCode = C_2.A(parcel, header);
					} else if (field != 4) {
						C_2.D(parcel, header);
					} else {
						detailCode = C_2.A(parcel, header);
					}
				}
				C_2.v(parcel, end);
				return new ParcelableStatus(statusCode, message, detailCode, success);
			}
			case 5: {
				int end = C_2.K(parcel);
				int version = 0;
				String scopeUri = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						version = C_2.A(parcel, header);
					} else if (field != 2) {
						C_2.D(parcel, header);
					} else {
						scopeUri = C_2.m(parcel, header);
					}
				}
				C_2.v(parcel, end);
				return new Scope(version, scopeUri);
			}
			case 6: {
				int end = C_2.K(parcel);
				int statusCode = 0;
				String statusMessage = null;
				PendingIntent pendingIntent = null;
				ConnectionResult connectionResult = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						statusCode = C_2.A(parcel, header);
					} else if (field == 2) {
						statusMessage = C_2.m(parcel, header);
					} else if (field == 3) {
						pendingIntent = (PendingIntent) C_2.l(parcel, header, PendingIntent.CREATOR);
					} else if (field != 4) {
						C_2.D(parcel, header);
					} else {
						// The nested ConnectionResult is decoded by its own CREATOR, which for
						// this class is the type 2 branch when that creator is a
						// ParcelableCreator.
						connectionResult = (ConnectionResult) C_2.l(parcel, header, ConnectionResult.CREATOR);
					}
				}
				C_2.v(parcel, end);
				return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
			}
			case 7:
				// ParcelImpl consumes its own data through its Parcel constructor, so no end bound
				// is taken here.
				return new ParcelImpl(parcel);
			case 8: {
				int end = C_2.K(parcel);
				int version = 0;
				ArrayList events = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						version = C_2.A(parcel, header);
					} else if (field != 2) {
						C_2.D(parcel, header);
					} else {
						Parcelable.Creator creator = TelemetryEvent.CREATOR;
						// Same list handling as the scopes list in type 1: a zero size gives null,
						// and otherwise the position jumps to the declared end after the
						// TelemetryEvent entries are read.
						int size = C_2.C(parcel, header);
						int dataPosition = parcel.dataPosition();
						if (size == 0) {
							events = null;
						} else {
							events = parcel.createTypedArrayList(creator);
							parcel.setDataPosition(dataPosition + size);
						}
					}
				}
				C_2.v(parcel, end);
				return new ListResponse(version, events);
			}
			case 9: {
				int end = C_2.K(parcel);
				int eventCode = 0;
				int status = 0;
				int resultCode = 0;
				long startMillis = 0;
				long endMillis = 0;
				String module = null;
				String entryPoint = null;
				int serviceId = 0;
				// duration defaults to -1 when id 9 is absent, while every other numeric field
				// defaults to 0.
				int duration = -1;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							eventCode = C_2.A(parcel, header);
							break;
						case 2:
							status = C_2.A(parcel, header);
							break;
						case 3:
							resultCode = C_2.A(parcel, header);
							break;
						case 4:
							startMillis = C_2.B(parcel, header);
							break;
						case 5:
							endMillis = C_2.B(parcel, header);
							break;
						case 6:
							module = C_2.m(parcel, header);
							break;
						case 7:
							entryPoint = C_2.m(parcel, header);
							break;
						case '\b':
							serviceId = C_2.A(parcel, header);
							break;
						case '\t':
							duration = C_2.A(parcel, header);
							break;
						default:
							C_2.D(parcel, header);
							break;
					}
				}
				C_2.v(parcel, end);
				// The nine constructor arguments follow ids 1 through 9 in order.
				return new TelemetryEvent(eventCode, status, resultCode, startMillis, endMillis, module, entryPoint, serviceId, duration);
			}
			case 10: {
				int end = C_2.K(parcel);
				int version = 0;
				int sessionId = 0;
				Account account = null;
				GoogleSignInAccount googleSignInAccount = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						version = C_2.A(parcel, header);
					} else if (field == 2) {
						// The Account and the nested GoogleSignInAccount are each read through
						// their own CREATOR, inside the bounds of this field.
						account = (Account) C_2.l(parcel, header, Account.CREATOR);
					} else if (field == 3) {
						sessionId = C_2.A(parcel, header);
					} else if (field != 4) {
						C_2.D(parcel, header);
					} else {
						googleSignInAccount = (GoogleSignInAccount) C_2.l(parcel, header, GoogleSignInAccount.CREATOR);
					}
				}
				C_2.v(parcel, end);
				return new AccountRequest(version, account, sessionId, googleSignInAccount);
			}
			case 11: {
				int end = C_2.K(parcel);
				int version = 0;
				IBinder iBinder = null;
				ConnectionResult connectionResult = null;
				boolean saveDefaultAccount = false;
				boolean fromCrossClientAuth = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						version = C_2.A(parcel, header);
					} else if (field == 2) {
						// Field 2 holds a binder object, not a value type, and is passed to the
						// response as it is.
						iBinder = C_2.z(parcel, header);
					} else if (field == 3) {
						connectionResult = (ConnectionResult) C_2.l(parcel, header, ConnectionResult.CREATOR);
					} else if (field == 4) {
						saveDefaultAccount = C_2.y(parcel, header);
					} else if (field != 5) {
						C_2.D(parcel, header);
					} else {
						fromCrossClientAuth = C_2.y(parcel, header);
					}
				}
				C_2.v(parcel, end);
				return new BinderResponse(version, iBinder, connectionResult, saveDefaultAccount, fromCrossClientAuth);
			}
			case 12: {
				int end = C_2.K(parcel);
				int version = 0;
				int batchPeriod = 0;
				int maxBatchSize = 0;
				boolean invocationEnabled = false;
				boolean timingEnabled = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						version = C_2.A(parcel, header);
					} else if (field == 2) {
						invocationEnabled = C_2.y(parcel, header);
					} else if (field == 3) {
						timingEnabled = C_2.y(parcel, header);
					} else if (field == 4) {
						batchPeriod = C_2.A(parcel, header);
					} else if (field != 5) {
						C_2.D(parcel, header);
					} else {
						maxBatchSize = C_2.A(parcel, header);
					}
				}
				C_2.v(parcel, end);
				// The constructor takes the two booleans (ids 2 and 3) before batchPeriod and
				// maxBatchSize (ids 4 and 5), which matches the id order.
				return new RequestOptions(version, invocationEnabled, timingEnabled, batchPeriod, maxBatchSize);
			}
			case 13: {
				int end = C_2.K(parcel);
				ConnectionConfig connectionConfig = null;
				Feature[] features = null;
				Bundle bundle = null;
				int code = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field == 1) {
						bundle = C_2.i(parcel, header);
					} else if (field == 2) {
						features = (Feature[]) C_2.p(parcel, header, Feature.CREATOR);
					} else if (field == 3) {
						code = C_2.A(parcel, header);
					} else if (field != 4) {
						C_2.D(parcel, header);
					} else {
						connectionConfig = (ConnectionConfig) C_2.l(parcel, header, ConnectionConfig.CREATOR);
					}
				}
				C_2.v(parcel, end);
				// Unlike the other tagged branches, this one sets fields on a fresh instance after
				// the loop instead of calling a constructor, so any field not listed here keeps
				// RootTelemetry's own default.
				RootTelemetry rootTelemetry = new RootTelemetry();
				rootTelemetry.bundle = bundle;
				rootTelemetry.features = features;
				rootTelemetry.code = code;
				rootTelemetry.config = connectionConfig;
				return rootTelemetry;
			}
			case 14: {
				int end = C_2.K(parcel);
				RequestOptions requestOptions = null;
				int[] includedMethods = null;
				int maxMethods = 0;
				int[] excludedMethods = null;
				boolean invocationEnabled = false;
				boolean timingEnabled = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							requestOptions = (RequestOptions) C_2.l(parcel, header, RequestOptions.CREATOR);
							break;
						case 2:
							invocationEnabled = C_2.y(parcel, header);
							break;
						case 3:
							timingEnabled = C_2.y(parcel, header);
							break;
						case 4:
							// An int array field. A zero size gives null; otherwise createIntArray
							// reads a length and the ints, and the position is set to start plus
							// size so the next header is read at the field boundary.
							int includedSize = C_2.C(parcel, header);
							int includedPosition = parcel.dataPosition();
							if (includedSize == 0) {
								includedMethods = null;
								break;
							} else {
								includedMethods = parcel.createIntArray();
								parcel.setDataPosition(includedPosition + includedSize);
								break;
							}
						case 5:
							maxMethods = C_2.A(parcel, header);
							break;
						case 6:
							// Same handling as id 4, for the second int array; the two are kept
							// apart only by their ids.
							int excludedSize = C_2.C(parcel, header);
							int excludedPosition = parcel.dataPosition();
							if (excludedSize == 0) {
								excludedMethods = null;
								break;
							} else {
								excludedMethods = parcel.createIntArray();
								parcel.setDataPosition(excludedPosition + excludedSize);
								break;
							}
						default:
							C_2.D(parcel, header);
							break;
					}
				}
				C_2.v(parcel, end);
				return new ConnectionConfig(requestOptions, invocationEnabled, timingEnabled, includedMethods, maxMethods, excludedMethods);
			}
			case 15: {
				int end = C_2.K(parcel);
				// scopes, extras and both feature arrays start from defaults, not null, so a
				// request without these fields still gets the shared default arrays and an empty
				// Bundle.
				Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
				Bundle extras = new Bundle();
				Feature[] defaults = GetServiceRequest.DEFAULT_FEATURES;
				IBinder binder = null;
				Account account = null;
				// defaultFeatures and features both start as the same DEFAULT_FEATURES array, and
				// either one is replaced only if its id (10 or 11) is present.
				Feature[] defaultFeatures = defaults;
				Feature[] features = defaultFeatures;
				String callingPackage = null;
				String attributionTag = null;
				int version = 0;
				int serviceId = 0;
				int clientVersion = 0;
				int requestId = 0;
				boolean connectionInfoSupported = false;
				boolean telemetryRequested = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							version = C_2.A(parcel, header);
							break;
						case 2:
							serviceId = C_2.A(parcel, header);
							break;
						case 3:
							clientVersion = C_2.A(parcel, header);
							break;
						case 4:
							callingPackage = C_2.m(parcel, header);
							break;
						case 5:
							binder = C_2.z(parcel, header);
							break;
						case 6:
							scopes = (Scope[]) C_2.p(parcel, header, Scope.CREATOR);
							break;
						case 7:
							extras = C_2.i(parcel, header);
							break;
						case '\b':
							account = (Account) C_2.l(parcel, header, Account.CREATOR);
							break;
						// Id 9 shares the default branch, so it is skipped and never stored, and
						// the writer below never emits id 9 either.
						case '\t':
						default:
							C_2.D(parcel, header);
							break;
						case '\n':
							defaultFeatures = (Feature[]) C_2.p(parcel, header, Feature.CREATOR);
							break;
						case 11:
							features = (Feature[]) C_2.p(parcel, header, Feature.CREATOR);
							break;
						case '\f':
							connectionInfoSupported = C_2.y(parcel, header);
							break;
						case '\r':
							requestId = C_2.A(parcel, header);
							break;
						case 14:
							telemetryRequested = C_2.y(parcel, header);
							break;
						case 15:
							attributionTag = C_2.m(parcel, header);
							break;
					}
				}
				C_2.v(parcel, end);
				// There are fourteen arguments here against fifteen possible ids, because id 9 has
				// no slot.
				return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, features, connectionInfoSupported, requestId, telemetryRequested, attributionTag);
			}
			case 18:
				return new MediaBrowserCompat$MediaItem(parcel);
			case 19: {
				// Converts a framework MediaDescription into the compat type; if the framework
				// creator gives null, this branch also returns null.
				Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
				if (createFromParcel != null) {
					MediaDescription mediaDescription = (MediaDescription) createFromParcel;
					String mediaId = mediaDescription.getMediaId();
					CharSequence title = mediaDescription.getTitle();
					CharSequence subtitle = mediaDescription.getSubtitle();
					CharSequence description = mediaDescription.getDescription();
					Bitmap iconBitmap = mediaDescription.getIconBitmap();
					Uri iconUri = mediaDescription.getIconUri();
					Bundle extras = mediaDescription.getExtras();
					if (extras != null) {
						// The class loader is set on extras before getParcelable runs, because
						// reading the stored Uri out of the bundle needs a loader that can resolve
						// it.
						extras.setClassLoader(a_2.class.getClassLoader());
					}
					Uri uri = extras == null ? null : (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
					if (uri != null) {
						// The two marker keys are removed only when a MEDIA_URI was found. If
						// NULL_BUNDLE_FLAG is present and the bundle holds exactly 2 entries,
						// those are the only keys, so extras becomes null; with 3 entries both are
						// removed and 1 remains.
						if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")) {
							int size = extras.size();
							if (size == 2) {
								extras = null;
							} else {
								extras.remove("android.support.v4.media.description.MEDIA_URI");
								extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
							}
						} else {
							extras.remove("android.support.v4.media.description.MEDIA_URI");
							extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
						}
					}
					// The Uri found in extras takes priority. Without it, getMediaUri is used only
					// on SDK 23 and later; below that the media Uri is null.
					MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri != null ? uri : Build.VERSION.SDK_INT >= 23 ? mediaDescription.getMediaUri() : null);
					mediaDescriptionCompat.H = createFromParcel;
					return mediaDescriptionCompat;
				}
				return null;
			}
			case 20:
				return new MediaMetadataCompat(parcel);
			case 21:
				// The int is read before the float; left-to-right evaluation of arguments fixes
				// this order to match the data.
				return new RatingCompat(parcel.readInt(), parcel.readFloat());
			case 22:
				return new MediaSessionCompat$QueueItem(parcel);
			case 23: {
				MediaSessionCompat$ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
				// The wrapper is built empty and its field is then set from the framework
				// ResultReceiver creator, which consumes this parcel's data.
				resultReceiverWrapper.s = ResultReceiver.CREATOR.createFromParcel(parcel);
				return resultReceiverWrapper;
			}
			case 24:
				return new MediaSessionCompat$Token(parcel.readParcelable(null));
			case 25: {
				// Five ints are read in the fixed order s, B, C, D, A. Swapping any two
				// assignments would put values into the wrong fields without any error.
				ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
				parcelableVolumeInfo.s = parcel.readInt();
				parcelableVolumeInfo.B = parcel.readInt();
				parcelableVolumeInfo.C = parcel.readInt();
				parcelableVolumeInfo.D = parcel.readInt();
				parcelableVolumeInfo.A = parcel.readInt();
				return parcelableVolumeInfo;
			}
			case 26:
				return new PlaybackStateCompat(parcel);
			case 27:
				return new b_2(parcel);
			case 28:
				return new c_2(parcel);
			// Any type not covered above ends up here, reading a string and then an int in that
			// order.
			default: {
				W_2 entry = new W_2();
				entry.s = parcel.readString();
				entry.A = parcel.readInt();
				return entry;
			}
		}
	}

	/**
	 * Each case returns an array of the class that the same type's createFromParcel branch
	 * returns, so a new type must be added to both switches with the same number.
	 */
	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		switch (type) {
			case 0:
				return new AuthTokenResult[size];
			case 1:
				return new GoogleSignInAccount[size];
			case 2:
				return new ConnectionResult[size];
			case 3:
				return new Feature[size];
			case 4:
				return new ParcelableStatus[size];
			case 5:
				return new Scope[size];
			case 6:
				return new Status[size];
			case 7:
				return new ParcelImpl[size];
			case 8:
				return new ListResponse[size];
			case 9:
				return new TelemetryEvent[size];
			case 10:
				return new AccountRequest[size];
			case 11:
				return new BinderResponse[size];
			case 12:
				return new RequestOptions[size];
			case 13:
				return new RootTelemetry[size];
			case 14:
				return new ConnectionConfig[size];
			case 15:
				return new GetServiceRequest[size];
			case 16:
				return new PendingIntentHolder[size];
			case 17:
				return new ParcelHolder[size];
			case 18:
				return new MediaBrowserCompat$MediaItem[size];
			case 19:
				return new MediaDescriptionCompat[size];
			case 20:
				return new MediaMetadataCompat[size];
			case 21:
				return new RatingCompat[size];
			case 22:
				return new MediaSessionCompat$QueueItem[size];
			case 23:
				return new MediaSessionCompat$ResultReceiverWrapper[size];
			case 24:
				return new MediaSessionCompat$Token[size];
			case 25:
				return new ParcelableVolumeInfo[size];
			case 26:
				return new PlaybackStateCompat[size];
			case 27:
				return new b_2[size];
			case 28:
				return new c_2[size];
			default:
				// This mirrors createFromParcel's default, so unknown types give W_2 arrays there
				// and here.
				return new W_2[size];
		}
	}

	/**
	 * Writes a GetServiceRequest in the tagged layout that the type 15 branch reads, using the
	 * same ids for the same fields.
	 */
	public static void writeFieldsToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
		// The value returned here marks the start of the object and must be passed to B_2.y after
		// the last field. Any fields written after that call would fall outside the block.
		int start = B_2.w(parcel, 20293);
		int version = getServiceRequest.version;
		// Each fixed-width value is written as a B_2.z call carrying its field id, directly
		// followed by the raw writeInt; the two calls must stay adjacent.
		B_2.z(parcel, 1, 4);
		parcel.writeInt(version);
		int serviceId = getServiceRequest.serviceId;
		B_2.z(parcel, 2, 4);
		parcel.writeInt(serviceId);
		int clientVersion = getServiceRequest.clientVersion;
		B_2.z(parcel, 3, 4);
		parcel.writeInt(clientVersion);
		B_2.r(parcel, getServiceRequest.callingPackage, 4);
		B_2.p(parcel, 5, getServiceRequest.binder);
		B_2.u(parcel, 6, getServiceRequest.scopes, flags);
		B_2.n(parcel, 7, getServiceRequest.extras);
		B_2.q(parcel, 8, getServiceRequest.account, flags);
		// Id 9 is skipped on purpose in the sense of matching the reader, which sends id 9 to its
		// default branch.
		B_2.u(parcel, 10, getServiceRequest.defaultFeatures, flags);
		B_2.u(parcel, 11, getServiceRequest.features, flags);
		boolean connectionInfoSupported = getServiceRequest.connectionInfoSupported;
		B_2.z(parcel, 12, 4);
		// Booleans go out as the int 1 or 0, and the reader's boolean fields for ids 12 and 14
		// take them back.
		parcel.writeInt(connectionInfoSupported ? 1 : 0);
		int requestId = getServiceRequest.requestId;
		B_2.z(parcel, 13, 4);
		parcel.writeInt(requestId);
		boolean telemetryRequested = getServiceRequest.telemetryRequested;
		B_2.z(parcel, 14, 4);
		parcel.writeInt(telemetryRequested ? 1 : 0);
		B_2.r(parcel, getServiceRequest.attributionTag, 15);
		// Closes the block opened at start, after every field has been written.
		B_2.y(parcel, start);
	}
}
