/*
 * Defines a GraphQL query that fetches the list of conferences, optionally filtered by
 * organization names and an app-readiness flag, and turns the JSON reply into immutable Java
 * objects. Callers create it through Builder or the constructor, which wraps the two optional
 * inputs in a Variables object that both exposes them as a map and writes them through an
 * InputFieldMarshaller. On the reply side, parse hands the source to the library's shared parser,
 * which reaches Data.Mapper through responseFieldMapper(), and Data.Mapper calls
 * AllConference.Mapper for each list element. Each $responseFields array is indexed directly by
 * the matching marshaller and Mapper, so their order has to stay in step.
 */
package com.apollographql.apollo.conference3;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

public final class AvailableConferencesQuery implements Query<AvailableConferencesQuery.Data, AvailableConferencesQuery.Data, AvailableConferencesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "01db00e2904b722959d97bced5faa5f08ff25ac0695eabd31ea2ce0c18173ff9";

  /**
   * Minified once when the class loads; the selected fields must match
   * AllConference.$responseFields, and the variable names $org and $readyForApp must match the
   * keys used in Variables and in the argument map of Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AvailableConferences($org: [String], $readyForApp: Boolean) {\n"
        + "  allConferences(organizations: $org, readyForApp: $readyForApp) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    theme\n"
        + "    isPrivate\n"
        + "    chatDomain\n"
        + "    startDate\n"
        + "    endDate\n"
        + "    canonicalName\n"
        + "    timezone\n"
        + "    registrationFormUrl\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() returns the operation name exactly as written in the
   * query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AvailableConferences";
    }
  };

  private final AvailableConferencesQuery.Variables variables;

  /**
   * Both arguments must be Input wrappers, not Java null; a variable is left out by passing
   * Input.absent(), and checkNotNull rejects a bare null.
   */
  public AvailableConferencesQuery(Input<List<String>> org, Input<Boolean> readyForApp) {
    Utils.checkNotNull(org, "org == null");
    Utils.checkNotNull(readyForApp, "readyForApp == null");
    variables = new AvailableConferencesQuery.Variables(org, readyForApp);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AvailableConferencesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AvailableConferencesQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; it holds only a nested AllConference.Mapper with no state of
    // its own.
    return new AvailableConferencesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AvailableConferencesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, passing this query so it can reach the mapper, plus the
    // adapters that convert the custom id and date scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AvailableConferencesQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public AvailableConferencesQuery.Data wrapData(AvailableConferencesQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so it is returned as it is.
    return data;
  }

  /**
   * Keeps the defined/absent distinction of each Input: an absent input is left out of both
   * valueMap and the marshalled output, while a defined one is included even when its value is
   * null.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> org;

    private final Input<Boolean> readyForApp;

    /**
     * Insertion-ordered, so keys come out as org then readyForApp; filled only in the constructor
     * and excluded from serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Input<List<String>> org, Input<Boolean> readyForApp) {
      this.org = org;
      this.readyForApp = readyForApp;
      // Example: builder().readyForApp(true).build() leaves org absent, so valueMap ends up
      // holding only readyForApp=true.
      if (org.defined) {
        this.valueMap.put("org", org.value);
      }
      if (readyForApp.defined) {
        this.valueMap.put("readyForApp", readyForApp.value);
      }
    }

    public Input<List<String>> org() {
      return org;
    }

    public Input<Boolean> readyForApp() {
      return readyForApp;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the field, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (org.defined) {
            // A defined org whose value is null passes null in place of a ListWriter, whereas an
            // absent org writes nothing at all for that key.
            writer.writeList("org", org.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Items are written as strings in list order; each item goes to writeString
                // unchanged.
                for (String $item : org.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (readyForApp.defined) {
            // The value may be null when the Input was defined with a null value; it is passed
            // through unchanged.
            writer.writeBoolean("readyForApp", readyForApp.value);
          }
        }
      };
    }
  }

  /**
   * One element of the allConferences list; every reference field is required, and the constructor
   * enforces this.
   */
  public static class AllConference {
    /**
     * Descriptors in the order the query selects them; the marshaller and the Mapper both use
     * these indexes, so inserting a field shifts every later index in both places. The false
     * argument marks each field as non-optional, and id and the two dates use the ID and
     * NAIVEDATETIME custom types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("theme", "theme", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPrivate", "isPrivate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chatDomain", "chatDomain", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canonicalName", "canonicalName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("registrationFormUrl", "registrationFormUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String theme;

    final boolean isPrivate;

    final String chatDomain;

    final Date startDate;

    final Date endDate;

    final String canonicalName;

    final String timezone;

    final String registrationFormUrl;

    /**
     * Lazily cached string and hash; volatile makes writes visible across threads, and because
     * every field is final, a race only repeats the same computation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each reference argument is null-checked; isPrivate is a primitive and cannot be null.
     */
    public AllConference(String __typename, String id, String name,
        String theme, boolean isPrivate, String chatDomain,
        Date startDate, Date endDate, String canonicalName,
        String timezone, String registrationFormUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.theme = Utils.checkNotNull(theme, "theme == null");
      this.isPrivate = isPrivate;
      this.chatDomain = Utils.checkNotNull(chatDomain, "chatDomain == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.canonicalName = Utils.checkNotNull(canonicalName, "canonicalName == null");
      this.timezone = Utils.checkNotNull(timezone, "timezone == null");
      this.registrationFormUrl = Utils.checkNotNull(registrationFormUrl, "registrationFormUrl == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String theme() {
      return this.theme;
    }

    public boolean isPrivate() {
      return this.isPrivate;
    }

    public String chatDomain() {
      return this.chatDomain;
    }

    public Date startDate() {
      return this.startDate;
    }

    public Date endDate() {
      return this.endDate;
    }

    public String canonicalName() {
      return this.canonicalName;
    }

    public String timezone() {
      return this.timezone;
    }

    public String registrationFormUrl() {
      return this.registrationFormUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each value by the same index the Mapper reads it from, in query order.
          writer.writeString($responseFields[0], __typename);
          // id and the two dates go through writeCustom, so they depend on the scalar adapters for
          // CustomType.ID and CustomType.NAIVEDATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], theme);
          writer.writeBoolean($responseFields[4], isPrivate);
          writer.writeString($responseFields[5], chatDomain);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], endDate);
          writer.writeString($responseFields[8], canonicalName);
          writer.writeString($responseFields[9], timezone);
          writer.writeString($responseFields[10], registrationFormUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "AllConference{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "theme=" + theme + ", "
          + "isPrivate=" + isPrivate + ", "
          + "chatDomain=" + chatDomain + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "canonicalName=" + canonicalName + ", "
          + "timezone=" + timezone + ", "
          + "registrationFormUrl=" + registrationFormUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllConference) {
        AllConference that = (AllConference) o;
        // Compares every field, __typename included; the constructor guarantees non-null fields,
        // so none of these equals calls receives a null receiver.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.theme.equals(that.theme)
         && this.isPrivate == that.isPrivate
         && this.chatDomain.equals(that.chatDomain)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && this.canonicalName.equals(that.canonicalName)
         && this.timezone.equals(that.timezone)
         && this.registrationFormUrl.equals(that.registrationFormUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
      // field's hash, letting int overflow wrap. After the first field, h is 1000003 ^
      // __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= theme.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(isPrivate).hashCode();
        h *= 1000003;
        h ^= chatDomain.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= canonicalName.hashCode();
        h *= 1000003;
        h ^= timezone.hashCode();
        h *= 1000003;
        h ^= registrationFormUrl.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The declared local types decide what readCustomType returns, so the adapter registered for
     * ID must produce a String and the one for NAIVEDATETIME a Date.
     */
    public static final class Mapper implements ResponseFieldMapper<AllConference> {
      @Override
      public AllConference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String theme = reader.readString($responseFields[3]);
        final boolean isPrivate = reader.readBoolean($responseFields[4]);
        final String chatDomain = reader.readString($responseFields[5]);
        final Date startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Date endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String canonicalName = reader.readString($responseFields[8]);
        final String timezone = reader.readString($responseFields[9]);
        final String registrationFormUrl = reader.readString($responseFields[10]);
        // Passes the values through the constructor's null checks, so a reply missing any required
        // field fails here instead of producing a partial object.
        return new AllConference(__typename, id, name, theme, isPrivate, chatDomain, startDate, endDate, canonicalName, timezone, registrationFormUrl);
      }
    }
  }

  /**
   * Root of the reply, holding the single allConferences list.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument is a Variable reference, so the organizations argument takes its value from
     * the org variable and readyForApp from the readyForApp variable; these names must match the
     * keys in Variables. The false argument marks the list itself as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("allConferences", "allConferences", new UnmodifiableMapBuilder<String, Object>(2)
        .put("organizations", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "org")
          .build())
        .put("readyForApp", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readyForApp")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<AllConference> allConferences;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<AllConference> allConferences) {
      // Only the list reference is null-checked here; its elements come from AllConference.Mapper,
      // whose constructor checks each field.
      this.allConferences = Utils.checkNotNull(allConferences, "allConferences == null");
    }

    public List<AllConference> allConferences() {
      return this.allConferences;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], allConferences, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // ListWriter receives a raw List, hence the cast; each element is written as a
              // nested object through its own marshaller.
              for (AllConference $item : (List<AllConference>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allConferences=" + allConferences
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List.equals compares the elements pairwise in order, using AllConference.equals.
        return this.allConferences.equals(that.allConferences);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as AllConference with one field: h = 1 * 1000003, then XOR with the list's
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= allConferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AvailableConferencesQuery.Data> {
      /**
       * One nested mapper is reused for every list element.
       */
      final AllConference.Mapper allConferenceFieldMapper = new AllConference.Mapper();

      @Override
      public AvailableConferencesQuery.Data map(ResponseReader reader) {
        // readList calls this ListReader once per element, and each element is read as an object
        // and handed to the nested mapper.
        final List<AllConference> allConferences = reader.readList($responseFields[0], new ResponseReader.ListReader<AllConference>() {
          @Override
          public AllConference read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AllConference>() {
              @Override
              public AllConference read(ResponseReader reader) {
                return allConferenceFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null list.
        return new AvailableConferencesQuery.Data(allConferences);
      }
    }
  }

  /**
   * Both inputs start absent, so a bare build() sends neither variable.
   */
  public static final class Builder {
    private Input<List<String>> org = Input.absent();

    private Input<Boolean> readyForApp = Input.absent();

    Builder() {
    }

    public Builder org(List<String> org) {
      // The plain setters wrap the value with Input.fromNullable, while the setters ending in
      // Input take a caller-built Input, which is how Input.absent() can be set again.
      this.org = Input.fromNullable(org);
      return this;
    }

    public Builder readyForApp(Boolean readyForApp) {
      this.readyForApp = Input.fromNullable(readyForApp);
      return this;
    }

    public Builder orgInput(Input<List<String>> org) {
      // Rejects a null wrapper; Input.absent() is the way to omit the variable.
      this.org = Utils.checkNotNull(org, "org == null");
      return this;
    }

    public Builder readyForAppInput(Input<Boolean> readyForApp) {
      this.readyForApp = Utils.checkNotNull(readyForApp, "readyForApp == null");
      return this;
    }

    public AvailableConferencesQuery build() {
      // Each call creates a new query with its own Variables from the current inputs, so one
      // builder can produce several queries.
      return new AvailableConferencesQuery(org, readyForApp);
    }
  }
}
